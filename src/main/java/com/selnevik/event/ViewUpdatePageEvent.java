package com.selnevik.event;

import com.selnevik.database.Account;

// The cloud's report on a device of the account.
public class ViewUpdatePageEvent {
	private final Account account;

	/**
	 * The Account is kept as given.
	 */
	public ViewUpdatePageEvent(Account account) {
		this.account = account;
	}

	public Account getAccount() {
		return account;
	}
}
