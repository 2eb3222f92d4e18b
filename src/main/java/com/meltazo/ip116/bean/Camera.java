/*
 * A plain holder for the settings that FileUtils saves (name, UID, password, authority) and for
 * the connection state that IOTC_Method and AV_Method fill in at run time. There is no equals or
 * hashCode, so lists find and remove a Camera only by identity.
 */
package com.meltazo.ip116.bean;

// One camera of the list. The session, channel and stream states are -1 whenever a camera is made
// or loaded.
public class Camera {
	private String deviceName;
	/**
	 * The UID: IOTC_Method connects with it, file names start with it, and saved entries are
	 * matched on it.
	 */
	private String deviceId;
	/**
	 * Sent with the user "admin" when AV_Method starts the AV client.
	 */
	private String devicePassword;
	private boolean authority;
	/**
	 * Set from IOTC_Connect_ByUID, where a negative value means no session; remoteDisconnect puts
	 * it back to -1.
	 */
	private int sessionId = -1;
	/**
	 * AV_Method stores avClientStart's result here even when it is an error code, so any negative
	 * value means no channel.
	 */
	private int avChannel = -1;
	private int videoState = -1;
	private int audioState = -1;
	private int talkState = -1;

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDevicePassword() {
		return devicePassword;
	}

	public void setDevicePassword(String devicePassword) {
		this.devicePassword = devicePassword;
	}

	public boolean getAuthority() {
		return authority;
	}

	public void setAuthority(boolean authority) {
		this.authority = authority;
	}

	public int getSessionId() {
		return sessionId;
	}

	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}

	public int getAvChannel() {
		return avChannel;
	}

	public void setAvChannel(int avChannel) {
		this.avChannel = avChannel;
	}

	public int getVideoState() {
		return videoState;
	}

	public void setVideoState(int videoState) {
		this.videoState = videoState;
	}

	public int getAudioState() {
		return audioState;
	}

	public void setAudioState(int audioState) {
		this.audioState = audioState;
	}

	public int getTalkState() {
		return talkState;
	}

	public void setTalkState(int talkState) {
		this.talkState = talkState;
	}
}
