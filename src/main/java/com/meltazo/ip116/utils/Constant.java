/*
 * Mutable statics that the camera screens and worker threads read and write directly, with no
 * guard between them.
 */
package com.meltazo.ip116.utils;

import android.media.AudioRecord;
import android.media.AudioTrack;

// The state that the camera rows share.
public class Constant {
	public static AudioTrack audioTrack;
	public static AudioRecord audioRecord;
	public static boolean STOP_SHINE;
	public static boolean HIGHVIDEO;
	public static boolean CHANGE_PASSWORD_SUCCESSED;
	public static boolean PLAY;
	public static String CURRENT_DEVICE_ID;
	/**
	 * Set false when playback starts and true when the video thread loses its session.
	 */
	public static boolean VIDEO_TIME_OUT;
	public static boolean GOTONEXT;
	/**
	 * Set true by DeviceSetActivity when a camera is deleted.
	 */
	public static boolean DELETE_DEVICE;
	public static boolean ADD_NEW_DEVICE_SUCCESS;
}
