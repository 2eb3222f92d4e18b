package com.selnevik.event;

// The phone's network changed.
public class NetworkChangeEvent {
	/**
	 * True when the active network is connected; false when there is no active network.
	 */
	public boolean isConnected;

	public NetworkChangeEvent(boolean isConnected) {
		this.isConnected = isConnected;
	}
}
