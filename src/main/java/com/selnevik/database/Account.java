package com.selnevik.database;

// A device of the cloud account and whether it is online (1).
public class Account {
	private String gid;
	private int online;

	/**
	 * Both values are set only here; there are no setters.
	 */
	public Account(String gid, int online) {
		this.gid = gid;
		this.online = online;
	}

	public String getGid() {
		return gid;
	}

	public int getOnline() {
		return online;
	}
}
