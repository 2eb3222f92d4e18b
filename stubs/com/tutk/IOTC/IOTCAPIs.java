// Stand-in for TUTK's IOTC P2P library (a native library that can't be had here), with the
// cameras behind it: every non-empty UID is a camera that answers. Only the members that the app
// calls, with TUTK's names and error codes.
package com.tutk.IOTC;

import java.util.HashMap;
import java.util.Map;

public class IOTCAPIs {
	public static final int IOTC_ER_NoERROR = 0;
	public static final int IOTC_ER_NOT_INITIALIZED = -12;
	public static final int IOTC_ER_INVALID_SID = -14;
	public static final int IOTC_ER_CAN_NOT_FIND_DEVICE = -19;

	static boolean initialized;
	// Open sessions: session id to the camera's UID.
	static final Map<Integer, String> sessions = new HashMap<Integer, String>();
	private static int nextSession;
	private static int nextChannel = 1;

	public static synchronized int IOTC_Initialize2(int udpPort) {
		initialized = true;
		return IOTC_ER_NoERROR;
	}

	public static synchronized int IOTC_DeInitialize() {
		initialized = false;
		sessions.clear();
		AVAPIs.closeAll();
		return IOTC_ER_NoERROR;
	}

	public static synchronized int IOTC_Connect_ByUID(String uid) {
		if (!initialized) {
			return IOTC_ER_NOT_INITIALIZED;
		}
		if (uid == null || uid.length() == 0) {
			return IOTC_ER_CAN_NOT_FIND_DEVICE;
		}
		int sid = nextSession++;
		sessions.put(sid, uid);
		return sid;
	}

	/**
	 * The info argument is left untouched in this stub, unlike TUTK, which fills it with the
	 * session's details.
	 */
	public static synchronized int IOTC_Session_Check(int sid, St_SInfo info) {
		if (!initialized) {
			return IOTC_ER_NOT_INITIALIZED;
		}
		return sessions.containsKey(sid) ? IOTC_ER_NoERROR : IOTC_ER_INVALID_SID;
	}

	public static synchronized int IOTC_Session_Get_Free_Channel(int sid) {
		return sessions.containsKey(sid) ? nextChannel++ : IOTC_ER_INVALID_SID;
	}

	public static synchronized void IOTC_Session_Close(int sid) {
		if (sessions.remove(sid) != null) {
			AVAPIs.closeSession(sid);
		}
	}

	public static synchronized int IOTC_Connect_Stop_BySID(int sid) {
		return sessions.containsKey(sid) || sid < 0 ? IOTC_ER_NoERROR : IOTC_ER_INVALID_SID;
	}

	static synchronized String uid(int sid) {
		return sessions.get(sid);
	}
}
