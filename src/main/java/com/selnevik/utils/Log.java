package com.selnevik.utils;

// The log of the Selnevik screens.
public class Log {
	/**
	 * One shared instance, created when the class loads.
	 */
	private static final Log log = new Log();

	public static Log getLog() {
		return log;
	}
}
