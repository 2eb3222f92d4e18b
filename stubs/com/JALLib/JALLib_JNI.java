// Stand-in for the vendor's native video decoder, renderer and recorder (JAL), which can't be had
// here. A port takes the camera's frames (width and height as two little-endian shorts, then ARGB
// pixels), decodes the latest into a picture, and while recording appends each frame to the file.
// Calls return 0 on success and a negative number for a port that is not open.
package com.JALLib;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class JALLib_JNI {
	public static final int JAL_ER_INVALID_PORT = -1;
	public static final int JAL_ER_FILE = -2;

	static class Port {
		Bitmap picture;
		FileOutputStream record;
	}

	private static final Map<Integer, Port> ports = new HashMap<Integer, Port>();
	private static int nextPort;

	public static synchronized int JAL_OpenStream() {
		ports.put(nextPort, new Port());
		return nextPort++;
	}

	public static synchronized int JAL_InputData(int port, byte[] data, int size) {
		Port p = ports.get(port);
		if (p == null) {
			return JAL_ER_INVALID_PORT;
		}
		int width = (data[0] & 0xff) | (data[1] & 0xff) << 8;
		int height = (data[2] & 0xff) | (data[3] & 0xff) << 8;
		int[] pixels = new int[width * height];
		for (int i = 0; i < pixels.length; i++) {
			int o = 4 + i * 4;
			pixels[i] = (data[o] & 0xff) << 24 | (data[o + 1] & 0xff) << 16 | (data[o + 2] & 0xff) << 8 | (data[o + 3] & 0xff);
		}
		p.picture = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
		if (p.record != null) {
			try {
				p.record.write(data, 0, size);
			} catch (IOException e) {
				return JAL_ER_FILE;
			}
		}
		return 0;
	}

	// The latest decoded picture, or null.
	public static synchronized Bitmap JAL_GetPicture(int port) {
		Port p = ports.get(port);
		return p == null ? null : p.picture;
	}

	public static synchronized int JAL_StartRec(int port, String path) {
		Port p = ports.get(port);
		if (p == null) {
			return JAL_ER_INVALID_PORT;
		}
		try {
			p.record = new FileOutputStream(path);
		} catch (IOException e) {
			return JAL_ER_FILE;
		}
		return 0;
	}

	public static synchronized int JAL_StopRec(int port) {
		Port p = ports.get(port);
		if (p == null || p.record == null) {
			return JAL_ER_INVALID_PORT;
		}
		try {
			p.record.close();
		} catch (IOException e) {
			return JAL_ER_FILE;
		}
		p.record = null;
		return 0;
	}

	public static synchronized int JAL_StopStream(int port) {
		if (!ports.containsKey(port)) {
			return JAL_ER_INVALID_PORT;
		}
		JAL_StopRec(port);
		ports.remove(port);
		return 0;
	}
}
