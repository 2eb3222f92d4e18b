// Stand-in for TUTK's byte order helpers.
package com.tutk.IOTC;

public class Packet {

	// The little-endian number in the bytes given, at most four.
	public static int byteArrayToInt_Little(byte[] b) {
		int value = 0;
		for (int i = Math.min(b.length, 4) - 1; i >= 0; i--) {
			value = (value << 8) | (b[i] & 0xff);
		}
		return value;
	}
}
