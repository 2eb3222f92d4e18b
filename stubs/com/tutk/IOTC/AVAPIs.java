// Stand-in for TUTK's AV library and the camera behind it (native code that can't be had here).
// The camera's viewer is "admin" with the password "888888" until it is changed; on request it
// sends video frames of a small plain picture (width and height as two little-endian shorts, then
// ARGB pixels), silent 8 kHz 16-bit PCM audio, and takes the app's talk audio. Only the members
// that the app calls, with TUTK's names, IOCTRL types and error codes.
package com.tutk.IOTC;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AVAPIs {
	public static final int AV_ER_INVALID_ARG = -20000;
	public static final int AV_ER_WRONG_VIEWACCorPWD = -20009;
	public static final int AV_ER_INVALID_SID = -20010;
	public static final int AV_ER_TIMEOUT = -20011;
	public static final int AV_ER_DATA_NOREADY = -20012;
	public static final int AV_ER_SESSION_CLOSE_BY_REMOTE = -20015;
	public static final int AV_ER_REMOTE_TIMEOUT_DISCONNECT = -20016;

	public static final int IOTYPE_USER_IPCAM_START = 0x01FF;
	public static final int IOTYPE_USER_IPCAM_STOP = 0x02FF;
	public static final int IOTYPE_USER_IPCAM_AUDIOSTART = 0x0300;
	public static final int IOTYPE_USER_IPCAM_AUDIOSTOP = 0x0301;
	public static final int IOTYPE_USER_IPCAM_SETPASSWORD_REQ = 0x0332;
	public static final int IOTYPE_USER_IPCAM_SETPASSWORD_RESP = 0x0333;
	public static final int IOTYPE_USER_IPCAM_SPEAKERSTART = 0x0350;
	public static final int IOTYPE_USER_IPCAM_SPEAKERSTOP = 0x0351;

	static final int WIDTH = 64, HEIGHT = 36;
	static final int PICTURE = 0xFF3F7FBF;

	// The cameras' passwords by UID.
	static final Map<String, String> passwords = new HashMap<String, String>();
	// The cameras whose speaker is on, by session.
	static final Map<Integer, Boolean> speakers = new HashMap<Integer, Boolean>();
	static final Map<Integer, Channel> channels = new HashMap<Integer, Channel>();
	private static int nextIndex;

	static class Channel {
		final int sid;
		boolean video, audio;
		long nextVideo, nextAudio;
		int frameNo;
		final LinkedBlockingQueue<byte[]> replies = new LinkedBlockingQueue<byte[]>();

		Channel(int sid) {
			this.sid = sid;
		}
	}

	public static int avInitialize(int maxChannelNum) {
		return maxChannelNum;
	}

	public static synchronized int avDeInitialize() {
		closeAll();
		return 0;
	}

	static synchronized void closeAll() {
		channels.clear();
		speakers.clear();
	}

	static synchronized void closeSession(int sid) {
		channels.values().removeIf(c -> c.sid == sid);
		speakers.remove(sid);
	}

	static synchronized String password(String uid) {
		String password = passwords.get(uid);
		return password == null ? "888888" : password;
	}

	public static synchronized int avClientStart(int nIOTCSessionID, String viewAccount, String viewPassword,
			int timeout_sec, int[] pservType, int ChID) {
		String uid = IOTCAPIs.uid(nIOTCSessionID);
		if (uid == null) {
			return AV_ER_INVALID_SID;
		}
		if (!"admin".equals(viewAccount) || !password(uid).equals(viewPassword)) {
			return AV_ER_WRONG_VIEWACCorPWD;
		}
		channels.put(nextIndex, new Channel(nIOTCSessionID));
		return nextIndex++;
	}

	public static synchronized void avClientStop(int avIndex) {
		channels.remove(avIndex);
	}

	public static synchronized int avServStart(int nIOTCSessionID, byte[] viewAcc, byte[] viewPwd, int timeout_sec,
			int servType, int ChID) {
		if (IOTCAPIs.uid(nIOTCSessionID) == null) {
			return AV_ER_INVALID_SID;
		}
		channels.put(nextIndex, new Channel(nIOTCSessionID));
		return nextIndex++;
	}

	public static synchronized void avServStop(int avIndex) {
		channels.remove(avIndex);
	}

	public static int avSendIOCtrl(int avIndex, int ioType, byte[] ioCtrlBuf, int ioCtrlBufSize) {
		synchronized (AVAPIs.class) {
			Channel channel = channels.get(avIndex);
			if (channel == null) {
				return AV_ER_INVALID_SID;
			}
			long now = System.currentTimeMillis();
			switch (ioType) {
			case IOTYPE_USER_IPCAM_START:
				channel.video = true;
				channel.nextVideo = now;
				break;
			case IOTYPE_USER_IPCAM_STOP:
				channel.video = false;
				break;
			case IOTYPE_USER_IPCAM_AUDIOSTART:
				channel.audio = true;
				channel.nextAudio = now;
				break;
			case IOTYPE_USER_IPCAM_AUDIOSTOP:
				channel.audio = false;
				break;
			case IOTYPE_USER_IPCAM_SPEAKERSTART:
				speakers.put(channel.sid, true);
				break;
			case IOTYPE_USER_IPCAM_SPEAKERSTOP:
				speakers.remove(channel.sid);
				break;
			case IOTYPE_USER_IPCAM_SETPASSWORD_REQ:
				// SMsgAVIoctrlSetPasswdReq: the old and the new password, 32 bytes each.
				String uid = IOTCAPIs.uid(channel.sid);
				String old = text(ioCtrlBuf, 0), password = text(ioCtrlBuf, 32);
				boolean ok = password(uid).equals(old);
				if (ok) {
					passwords.put(uid, password);
				}
				channel.replies.add(new byte[] { (byte) IOTYPE_USER_IPCAM_SETPASSWORD_RESP, 3, ok ? (byte) 0 : (byte) -1 });
				break;
			default:
				return AV_ER_INVALID_ARG;
			}
			return 0;
		}
	}

	private static String text(byte[] buf, int offset) {
		int end = offset;
		while (end < offset + 32 && buf[end] != 0) {
			end++;
		}
		return new String(buf, offset, end - offset);
	}

	public static int avRecvIOCtrl(int avIndex, int[] pioType, byte[] ioCtrlBuf, int ioCtrlBufMaxSize, int timeout_ms) {
		Channel channel;
		synchronized (AVAPIs.class) {
			channel = channels.get(avIndex);
		}
		if (channel == null) {
			return AV_ER_INVALID_SID;
		}
		byte[] reply;
		try {
			reply = channel.replies.poll(timeout_ms, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			return AV_ER_TIMEOUT;
		}
		if (reply == null) {
			return AV_ER_TIMEOUT;
		}
		pioType[0] = ((reply[1] & 0xff) << 8) | (reply[0] & 0xff);
		int size = Math.min(reply.length - 2, ioCtrlBufMaxSize);
		System.arraycopy(reply, 2, ioCtrlBuf, 0, size);
		return size;
	}

	public static synchronized int avClientCleanAudioBuf(int avIndex) {
		return channels.containsKey(avIndex) ? 0 : AV_ER_INVALID_SID;
	}

	// One frame of the picture every 100 ms while video is on.
	public static synchronized int avRecvFrameData(int avIndex, byte[] buf, int bufMaxSize, byte[] pFrmInfoBuf,
			int FrmInfoBufSize, int[] pFrmNo) {
		Channel channel = channels.get(avIndex);
		if (channel == null) {
			return AV_ER_INVALID_SID;
		}
		long now = System.currentTimeMillis();
		if (!channel.video || now < channel.nextVideo) {
			return AV_ER_DATA_NOREADY;
		}
		channel.nextVideo = now + 100;
		int size = 4 + WIDTH * HEIGHT * 4;
		if (size > bufMaxSize) {
			return AV_ER_INVALID_ARG;
		}
		buf[0] = (byte) WIDTH;
		buf[1] = 0;
		buf[2] = (byte) HEIGHT;
		buf[3] = 0;
		for (int i = 4; i < size; i += 4) {
			buf[i] = (byte) (PICTURE >>> 24);
			buf[i + 1] = (byte) (PICTURE >>> 16);
			buf[i + 2] = (byte) (PICTURE >>> 8);
			buf[i + 3] = (byte) PICTURE;
		}
		pFrmNo[0] = channel.frameNo++;
		return size;
	}

	// 40 ms of silence every 40 ms while audio is on.
	public static synchronized int avRecvAudioData(int avIndex, byte[] buf, int bufMaxSize, byte[] pFrmInfo,
			int FrmInfoMaxSize, int[] pFrmNo) {
		Channel channel = channels.get(avIndex);
		if (channel == null) {
			return AV_ER_INVALID_SID;
		}
		long now = System.currentTimeMillis();
		if (!channel.audio || now < channel.nextAudio) {
			return AV_ER_DATA_NOREADY;
		}
		channel.nextAudio = now + 40;
		int size = Math.min(640, bufMaxSize);
		java.util.Arrays.fill(buf, 0, size, (byte) 0);
		pFrmNo[0] = channel.frameNo++;
		return size;
	}

	public static synchronized int avSendAudioData(int avIndex, byte[] data, int dataSize, byte[] pFrmInfo,
			int FrmInfoSize) {
		Channel channel = channels.get(avIndex);
		if (channel == null) {
			return AV_ER_INVALID_SID;
		}
		if (speakers.get(channel.sid) == null) {
			return AV_ER_SESSION_CLOSE_BY_REMOTE;
		}
		return 0;
	}
}
