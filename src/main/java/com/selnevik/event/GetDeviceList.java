package com.selnevik.event;

import android.content.Context;

// Asks the cloud for the devices of the account.
public class GetDeviceList {
	private final Context context;
	private final String email;
	private final String password;

	/**
	 * The email and password are kept as given and are read back only through the getters.
	 */
	public GetDeviceList(Context context, String email, String password) {
		this.context = context;
		this.email = email;
		this.password = password;
	}

	public String getEmail() {
		return email;
	}

	public String getPassword() {
		return password;
	}
}
