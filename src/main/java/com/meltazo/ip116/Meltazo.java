/*
 * The singleton is set in onCreate, so getInstance returns null until the platform has created the
 * application. A string-keyed object cache lets screens hand objects to each other;
 * DeviceSetActivity reads "device_play" and "device_list_adapter" from it. VideoView reaches the
 * playing row through getDeviceListHolder.
 */
package com.meltazo.ip116;

import android.app.Application;
import android.os.Handler;
import android.view.SurfaceView;

import com.meltazo.ip116.adapter.DeviceListAdapter;
import com.meltazo.ip116.bean.Camera;
import com.meltazo.ip116.holder.DeviceListHolder;
import com.tutk.IOTC.AVAPIs;
import com.tutk.IOTC.IOTCAPIs;

import java.util.HashMap;

// The application: it starts the TUTK platform once and keeps the row that plays.
public class Meltazo extends Application {
	private static Meltazo instance;
	/**
	 * Holds whatever was put last under a key; getCache gives null for a key never put.
	 */
	private final HashMap<String, Object> cache = new HashMap<String, Object>();
	private Handler handler;
	private Camera camera;
	private DeviceListAdapter adapter;
	private SurfaceView surfaceView;
	private DeviceListHolder deviceListHolder;

	public static Meltazo getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// The IOTC layer is initialised before the AV layer, and onTerminate tears them down in
		// the reverse order.
		IOTCAPIs.IOTC_Initialize2(0);
		AVAPIs.avInitialize(32);
	}

	@Override
	public void onTerminate() {
		AVAPIs.avDeInitialize();
		IOTCAPIs.IOTC_DeInitialize();
		super.onTerminate();
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void setCamera(Camera camera) {
		this.camera = camera;
	}

	public Camera getCamera() {
		return camera;
	}

	public void setAdapter(DeviceListAdapter adapter) {
		this.adapter = adapter;
	}

	public void setSurfaceView(SurfaceView surfaceView) {
		this.surfaceView = surfaceView;
	}

	public void setDeviceListHolder(DeviceListHolder deviceListHolder) {
		this.deviceListHolder = deviceListHolder;
	}

	public DeviceListHolder getDeviceListHolder() {
		return deviceListHolder;
	}

	public void putCache(String key, Object object) {
		cache.put(key, object);
	}

	public Object getCache(String key) {
		return cache.get(key);
	}
}
