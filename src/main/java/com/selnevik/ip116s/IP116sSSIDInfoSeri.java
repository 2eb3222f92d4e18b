/*
 * A plain bean whose fields are only set and read through its accessors; being Serializable, it
 * can travel in an Intent or Bundle.
 */
package com.selnevik.ip116s;

import java.io.Serializable;

// A Wi-Fi network that the camera sees.
public class IP116sSSIDInfoSeri implements Serializable {
	private String wifiSsid;
	private int wifiSingnal;
	private String wifiAuthMode;

	public String getWifiSsid() {
		return wifiSsid;
	}

	public void setWifiSsid(String wifiSsid) {
		this.wifiSsid = wifiSsid;
	}

	public int getWifiSingnal() {
		return wifiSingnal;
	}

	public void setWifiSingnal(int wifiSingnal) {
		this.wifiSingnal = wifiSingnal;
	}

	public String getWifiAuthMode() {
		return wifiAuthMode;
	}

	public void setWifiAuthMode(String wifiAuthMode) {
		this.wifiAuthMode = wifiAuthMode;
	}
}
