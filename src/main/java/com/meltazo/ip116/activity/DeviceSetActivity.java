/*
 * Everything comes from Meltazo's cache, so the camera and the adapter must be put there before
 * this screen starts. Delete removes every saved entry with the same UID from the camera file,
 * removes the camera from the list, sets Constant.DELETE_DEVICE and finishes with RESULT_OK.
 */
package com.meltazo.ip116.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;
import com.meltazo.ip116.Meltazo;
import com.meltazo.ip116.R;
import com.meltazo.ip116.adapter.DeviceListAdapter;
import com.meltazo.ip116.bean.Camera;
import com.meltazo.ip116.utils.Constant;
import com.meltazo.ip116.utils.FileUtils;

import java.util.Iterator;
import java.util.List;

// The settings of the camera that the row put in Meltazo's cache: its name and UID, and Delete.
public class DeviceSetActivity extends BaseActivity {
	Camera camera;
	DeviceListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.device_set);
		// Without a Camera under "device_play", camera is null and the setText calls below fail.
		camera = (Camera) Meltazo.getInstance().getCache("device_play");
		adapter = (DeviceListAdapter) Meltazo.getInstance().getCache("device_list_adapter");
		((TextView) findViewById(R.id.device_name)).setText(camera.getDeviceName());
		((TextView) findViewById(R.id.device_uid)).setText(camera.getDeviceId());
		findViewById(R.id.delete_device).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Null means no file was saved or it could not be read; the file is then left
				// alone, but the row is still removed below.
				List<Camera> saved = FileUtils.getCameraList();
				if (saved != null) {
					for (Iterator<Camera> it = saved.iterator(); it.hasNext();) {
						// Matched by UID, since the loaded list holds new Camera objects and never
						// the cached one; duplicates with the same UID are all removed.
						if (it.next().getDeviceId().equals(camera.getDeviceId())) {
							it.remove();
						}
					}
					FileUtils.saveCameraList(saved);
				}
				// Camera has no equals, so this removes only when the cached camera is the very
				// object in the adapter's list.
				adapter.remove(camera);
				Constant.DELETE_DEVICE = true;
				setResult(RESULT_OK);
				finish();
			}
		});
	}
}
