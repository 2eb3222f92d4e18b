package com.meltazo.ip116.module;

import com.meltazo.ip116.bean.Camera;
import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.St_SInfo;

// The P2P session with a camera.
public class IOTC_Method {
	private static final IOTC_Method instance = new IOTC_Method();

	public static IOTC_Method getInstance() {
		return instance;
	}

	// Checks the camera's session, and connects to the camera by UID when it has none alive; true
	// while the session is alive.
	public boolean CheckSessionAlive(Camera camera) {
		// With no session, or a failed check, a new connect by UID replaces the session id, error
		// code included.
		if (camera.getSessionId() >= 0 && IOTCAPIs.IOTC_Session_Check(camera.getSessionId(), new St_SInfo()) >= 0) {
			return true;
		}
		camera.setSessionId(IOTCAPIs.IOTC_Connect_ByUID(camera.getDeviceId()));
		return camera.getSessionId() >= 0;
	}
}
