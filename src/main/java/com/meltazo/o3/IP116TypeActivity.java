/*
 * Keeps an in-memory list of Camera beans that the DeviceListAdapter draws, so each change to the
 * list is followed by notifyDataSetChanged. Load closes old sessions, refills the list from
 * FileUtils and starts Connect for each camera. The add button appends one camera, saves the whole
 * list and connects only that camera. Connect runs IOTC_Method's CheckSessionAlive on a
 * ThreadPoolUtil thread and hands the result back to the UI thread. The handler goes to the
 * adapter, and onDestroy ends with Close.
 */
package com.meltazo.o3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.meltazo.ip116.BaseActivity;
import com.meltazo.ip116.Meltazo;
import com.meltazo.ip116.adapter.DeviceListAdapter;
import com.meltazo.ip116.bean.Camera;
import com.meltazo.ip116.bitmap.ImageFetcher;
import com.meltazo.ip116.module.IOTC_Method;
import com.meltazo.ip116.utils.FileUtils;
import com.meltazo.ip116.utils.ThreadPoolUtil;
import com.selnevik.ip116s.activity.P70ApWifiActivity;
import com.tutk.IOTC.IOTCAPIs;

import java.util.ArrayList;
import java.util.List;

// The camera screen: the saved cameras, one playable row each, and a form that adds one.
public class IP116TypeActivity extends BaseActivity {
	ListView listView;
	EditText Uid, Pass, Name;
	Button Add;
	/**
	 * Handed to the adapter at creation; Load and the add button change this same list in place
	 * and never assign a new one.
	 */
	List<Camera> cameras = new ArrayList<Camera>();
	DeviceListAdapter adapter;

	// Message 12 sets the view in obj to the visibility in arg1.
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 12) {
				((View) msg.obj).setVisibility(msg.arg1);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ip116_type);
		FindView();
		// Built before Load runs, because Load calls adapter.notifyDataSetChanged and would fail
		// on a null adapter.
		adapter = new DeviceListAdapter(this, cameras, new ImageFetcher(), handler);
		listView.setAdapter(adapter);
		Load();
		Listeners();
	}

	public void FindView() {
		listView = (ListView) findViewById(R.id.device_list);
		Uid = (EditText) findViewById(R.id.add_uid);
		Pass = (EditText) findViewById(R.id.add_password);
		Name = (EditText) findViewById(R.id.add_name);
		Add = (Button) findViewById(R.id.add_camera);
	}

	public void Load() {
		// Sessions of the cameras still in the list are closed before the list is cleared and
		// refilled, so a reload does not leave the old ones open.
		Close();
		cameras.clear();
		List<Camera> saved = FileUtils.getCameraList();
		// A null result leaves the list empty.
		if (saved != null) {
			cameras.addAll(saved);
		}
		adapter.notifyDataSetChanged();
		for (Camera camera : cameras) {
			Connect(camera);
		}
	}

	// Closes the sessions of the screen's cameras.
	public void Close() {
		for (Camera camera : cameras) {
			// A negative session id stands for no open session and is skipped.
			if (camera.getSessionId() >= 0) {
				IOTCAPIs.IOTC_Session_Close(camera.getSessionId());
			}
		}
	}

	// Connects to the camera; its row then shows whether it is online (state 118).
	public void Connect(final Camera camera) {
		ThreadPoolUtil.execute(new Runnable() {

			@Override
			public void run() {
				IOTC_Method.getInstance().CheckSessionAlive(camera);
				// The camera's state and the adapter are touched only back on the UI thread.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Only a camera still at -1 after the check is moved to 118; any other
						// state is kept.
						if (camera.getVideoState() == -1) {
							camera.setVideoState(118);
							adapter.notifyDataSetChanged();
						}
					}
				});
			}
		});
	}

	public void Listeners() {
		findViewById(R.id.ip116s_setup).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(IP116TypeActivity.this, P70ApWifiActivity.class));
			}
		});
		Add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String uid = Uid.getText().toString().trim();
				if (uid.length() == 0) {
					Toast.makeText(IP116TypeActivity.this, getResources().getString(R.string.uid_empty), Toast.LENGTH_SHORT).show();
					return;
				}
				String name = Name.getText().toString().trim();
				Camera camera = new Camera();
				camera.setDeviceId(uid);
				camera.setDevicePassword(Pass.getText().toString());
				// With the name left blank the UID is used, so UID "UID-7" with no name shows as
				// "UID-7".
				camera.setDeviceName(name.length() == 0 ? uid : name);
				camera.setAuthority(true);
				cameras.add(camera);
				// The whole list is written back, not just the new camera.
				FileUtils.saveCameraList(cameras);
				adapter.notifyDataSetChanged();
				Connect(camera);
				Uid.setText("");
				Pass.setText("");
				Name.setText("");
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			Load();
		}
	}

	// A camera that plays is released when the screen is left.
	@Override
	protected void onPause() {
		super.onPause();
		Camera camera = Meltazo.getInstance().getCamera();
		// Only states 110 and 111 count as playing here; any other state is left alone.
		if (camera != null && (camera.getVideoState() == 111 || camera.getVideoState() == 110)) {
			Meltazo.getInstance().getDeviceListHolder().stopReleasePlay(camera);
			camera.setVideoState(-1);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Close();
	}
}
