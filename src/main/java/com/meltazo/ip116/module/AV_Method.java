package com.meltazo.ip116.module;

import com.meltazo.ip116.bean.Camera;
import com.tutk.IOTC.AVAPIs;
import com.tutk.IOTC.IOTCAPIs;

import java.util.Arrays;

// The AV channel with a camera and its IOCTRL requests.
public class AV_Method {
	private static final AV_Method instance = new AV_Method();
	// The channel on which the camera takes the talk audio, -1 when none.
	private int talkChannel = -1;

	public static AV_Method getTnstance() {
		return instance;
	}

	// Starts the AV client when the camera has no channel; the result, an error code included,
	// stays on the camera.
	public boolean initClientStart(Camera camera) {
		if (camera.getAvChannel() < 0) {
			// A negative code still counts as no channel, so the next call tries again.
			camera.setAvChannel(AVAPIs.avClientStart(camera.getSessionId(), "admin", camera.getDevicePassword(), 20,
					new int[1], 0));
		}
		return camera.getAvChannel() >= 0;
	}

	// SMsgAVIoctrlSetPasswdReq: the old and the new password, 32 bytes each.
	public boolean setDevicePassword(int avChannel, String oldPass, String newPass) {
		// Each password is cut to 32 bytes and padded with zeros. For "1234", bytes 0 to 3 hold
		// it, 4 to 31 stay zero, and the new password starts at 32.
		byte[] req = new byte[64];
		byte[] old = oldPass.getBytes(), pass = newPass.getBytes();
		System.arraycopy(old, 0, req, 0, Math.min(old.length, 32));
		System.arraycopy(pass, 0, req, 32, Math.min(pass.length, 32));
		return AVAPIs.avSendIOCtrl(avChannel, AVAPIs.IOTYPE_USER_IPCAM_SETPASSWORD_REQ, req, req.length) == 0;
	}

	// Stops the AV client and closes the session, then tells whether the camera can be reached
	// again.
	public boolean remoteDisconnect(Camera camera) {
		// The channel is stopped before its session closes. Both are reset to -1 so that
		// CheckSessionAlive connects anew.
		AVAPIs.avClientStop(camera.getAvChannel());
		IOTCAPIs.IOTC_Session_Close(camera.getSessionId());
		camera.setAvChannel(-1);
		camera.setSessionId(-1);
		return IOTC_Method.getInstance().CheckSessionAlive(camera);
	}

	public boolean stopAudioStream(Camera camera) {
		return AVAPIs.avSendIOCtrl(camera.getAvChannel(), AVAPIs.IOTYPE_USER_IPCAM_AUDIOSTOP, new byte[8], 8) == 0;
	}

	// Asks for the camera's speaker and opens the talk channel; its index, negative on failure.
	public int startTalkStream(Camera camera) {
		int channel = IOTCAPIs.IOTC_Session_Get_Free_Channel(camera.getSessionId());
		if (channel < 0) {
			return channel;
		}
		// The free channel number goes in the first byte of the 8-byte request; the other seven
		// stay zero.
		byte[] req = Arrays.copyOf(new byte[] { (byte) channel }, 8);
		int ret = AVAPIs.avSendIOCtrl(camera.getAvChannel(), AVAPIs.IOTYPE_USER_IPCAM_SPEAKERSTART, req, req.length);
		if (ret < 0) {
			return ret;
		}
		// On the talk channel the app is the AV server. talkChannel is kept only for
		// stopTalkStream.
		talkChannel = AVAPIs.avServStart(camera.getSessionId(), null, null, 10, 0, channel);
		return talkChannel;
	}

	public boolean stopTalkStream(Camera camera) {
		int ret = AVAPIs.avSendIOCtrl(camera.getAvChannel(), AVAPIs.IOTYPE_USER_IPCAM_SPEAKERSTOP, new byte[8], 8);
		// The talk server is stopped even when the speaker stop request fails.
		AVAPIs.avServStop(talkChannel);
		talkChannel = -1;
		return ret == 0;
	}
}
