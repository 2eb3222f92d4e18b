package com.selnevik;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SystemUtility {
	public static final String AM_AUTH_ADMIN = "admin";
	// The cloud's address: the setting "selnevik.cloud", by default the cloud stand-in on this
	// machine.
	public static final String CLOUD = System.getProperty("selnevik.cloud", "http://localhost:18321");

	// The cloud's add-device URL for the values given.
	public static String addDevice2(String email, String gid, String timeZone, String model, String auth,
			String... reserved) {
		// Every value is URL-encoded, so "a b@x" is sent as a+b%40x.
		return CLOUD + "/device/add?email=" + encode(email) + "&gid=" + encode(gid) + "&timezone=" + encode(timeZone)
				+ "&model=" + encode(model) + "&auth=" + encode(auth);
	}

	static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Java always supports UTF-8, so this is never reached.
			throw new IllegalStateException(e);
		}
	}
}
