package com.selnevik.ip116s;

// The state of the network setup: whether the camera set up in access-point mode was added.
public class IP116sNetConfActivity {
	/**
	 * Static, so it stays set across screens until it is reset; false by default.
	 */
	public static boolean is_AP_ADD_OK;
}
