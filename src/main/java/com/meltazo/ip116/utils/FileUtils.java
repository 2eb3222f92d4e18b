/*
 * Cameras are saved as one JSON array in cameras.json in the IP116_Meltazo folder of the external
 * storage root, and pictures as JPEG at quality 90 in its thumb, snap and record subfolders, each
 * named from the camera's UID. Every path goes through dir, which creates any missing folders
 * first. Failures end up either as a null return or as a line logged through LogUtil.i.
 */
package com.meltazo.ip116.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.meltazo.ip116.bean.Camera;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

// The saved cameras and their pictures, under a folder of the external storage.
public class FileUtils {
	static final String FOLDER = "IP116_Meltazo";

	/**
	 * With an empty name the result is the folder itself; mkdirs runs on every call and does
	 * nothing when the folders already exist.
	 */
	static File dir(String folder, String name) {
		File dir = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
		dir.mkdirs();
		return dir;
	}

	// The saved list, or null when none was saved.
	public static List<Camera> getCameraList() {
		File file = new File(dir(FOLDER, ""), "cameras.json");
		// Null here, but an empty list for a saved "[]".
		if (!file.exists()) {
			return null;
		}
		try {
			// Any missing key or wrong type makes getString or getBoolean throw, so one bad entry
			// turns the whole result into null, not a partial list.
			JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			List<Camera> list = new ArrayList<Camera>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject o = array.getJSONObject(i);
				// A new Camera, so session, channel and states start at -1 on every load.
				Camera camera = new Camera();
				camera.setDeviceName(o.getString("name"));
				camera.setDeviceId(o.getString("id"));
				camera.setDevicePassword(o.getString("password"));
				camera.setAuthority(o.getBoolean("authority"));
				list.add(camera);
			}
			return list;
		} catch (IOException e) {
			return null;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * A camera whose name, UID or password is null is written without that key, since
	 * JSONObject.put drops nulls, and getCameraList then returns null for the whole file.
	 */
	public static void saveCameraList(List<Camera> list) {
		JSONArray array = new JSONArray();
		try {
			for (Camera camera : list) {
				array.put(new JSONObject().put("name", camera.getDeviceName()).put("id", camera.getDeviceId())
						.put("password", camera.getDevicePassword()).put("authority", camera.getAuthority()));
			}
			// Files.write creates the file or truncates it, so the array replaces the whole saved
			// list.
			Files.write(new File(dir(FOLDER, ""), "cameras.json").toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
		} catch (JSONException e) {
			LogUtil.i("FileUtils", e.toString());
		} catch (IOException e) {
			LogUtil.i("FileUtils", e.toString());
		}
	}

	public static Bitmap getDeviceThumb(String folder, Camera camera) {
		File file = new File(dir(folder, "thumb"), camera.getDeviceId() + ".jpg");
		// Null when no thumbnail exists, and also when BitmapFactory cannot decode the file.
		return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
	}

	public static void saveDeviceThumb(String folder, Camera camera, Bitmap bitmap) {
		write(bitmap, new File(dir(folder, "thumb"), camera.getDeviceId() + ".jpg"));
	}

	public static void saveSnapDir(Bitmap bitmap, Camera camera) {
		// Named UID_millis.jpg, so each snapshot gets a new file.
		write(bitmap, new File(dir(FOLDER, "snap"), camera.getDeviceId() + "_" + System.currentTimeMillis() + ".jpg"));
	}

	// Keeps the recording's cover picture and returns the path of its new recording file.
	public static String saveRecodeDir(Bitmap bitmap, Camera camera) {
		// The picture and the .rec path share this base name, so a recording and its cover pair up
		// by name.
		String name = camera.getDeviceId() + "_" + System.currentTimeMillis();
		if (bitmap != null) {
			write(bitmap, new File(dir(FOLDER, "record"), name + ".jpg"));
		}
		// Only the path is returned: no .rec file is created here, and it is returned even when
		// bitmap was null.
		return new File(dir(FOLDER, "record"), name + ".rec").getPath();
	}

	static void write(Bitmap bitmap, File file) {
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException e) {
			LogUtil.i("FileUtils", e.toString());
		}
	}
}
