package com.selnevik.event;

// A message from the camera.
public class MediaMsgEvent {
	private final String msg;

	/**
	 * The message is set only here and may be null.
	 */
	public MediaMsgEvent(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}
}
