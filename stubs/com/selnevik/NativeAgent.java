// Stand-in for the Selnevik native SDK (a native library that can't be had here), with what
// stands behind it: an IP116s camera in access-point mode, the signed-in cloud account, and the
// cloud with its push and its add-device API, served over HTTP on this machine at
// SystemUtility.CLOUD. The camera sees the Wi-Fi networks that the phone's own scan finds, answers
// on the event bus as the SDK's messages do, and joins the network that it is sent; the cloud
// adds a device to the account only with the camera's password key in the admin auth, and reports
// it online once the camera has joined a network.
package com.selnevik;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.selnevik.database.Account;
import com.selnevik.event.GetDeviceList;
import com.selnevik.event.MediaMsgEvent;
import com.selnevik.event.ViewUpdatePageEvent;
import com.selnevik.utils.EventBusFactory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAgent {
	// The camera in access-point mode.
	static final String DEVICE_ID = "116S-A1B2C3";
	static final String PASSWORD_KEY = "ap/" + DEVICE_ID;

	private static NativeAgent instance;
	private static final Cache cache = new Cache();
	private Context context;
	private String timeZone;
	// The network that the camera joined, null while it is in access-point mode.
	private volatile String joined;
	// The cloud's devices, by account.
	private final Map<String, List<String>> devices = new HashMap<String, List<String>>();

	// The signed-in account.
	public static class Cache {
		private String ip116DeviceId;

		public String getUsername() {
			return "owner@localhost";
		}

		public String getPassword() {
			return "owner";
		}

		public void setIP116DeviceId(String id) {
			ip116DeviceId = id;
		}
	}

	public static synchronized NativeAgent getInstance() {
		if (instance == null) {
			instance = new NativeAgent();
			EventBusFactory.getInstance().register(instance);
			instance.startCloud();
		}
		return instance;
	}

	public static Cache getCache() {
		return cache;
	}

	public void init(Context context) {
		this.context = context;
	}

	// The camera sets its time zone and answers with the networks it sees.
	public void getWifiAndSetTimeZone(String command, String timeZoneId) {
		timeZone = timeZoneId;
		JSONArray networks = new JSONArray();
		try {
			for (ScanResult result : ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getScanResults()) {
				networks.put(new JSONObject().put("ssid", result.SSID).put("rssi", String.valueOf(result.level))
						.put("auth_mode", authMode(result.capabilities)));
			}
			answer(new JSONObject().put("device_id", DEVICE_ID).put("scan_result_array", networks.toString()));
		} catch (JSONException e) {
			Log.w("NativeAgent", e);
		}
	}

	static String authMode(String capabilities) {
		for (String mode : new String[] { "WPA2", "WPA", "WEP" }) {
			if (capabilities != null && capabilities.contains(mode)) {
				return mode;
			}
		}
		return "OPEN";
	}

	// The camera answers with its password key.
	public void onGetPasswdFetch(String email, long time) {
		try {
			answer(new JSONObject().put("passwd", PASSWORD_KEY));
		} catch (JSONException e) {
			Log.w("NativeAgent", e);
		}
	}

	// The camera takes the network and joins it, leaving access-point mode.
	public void sendWiFiSet(int index, String ssid, String password, String authMode, String email) {
		joined = ssid;
	}

	// The SDK's message form: the response as a string inside the message, inside the root.
	private void answer(final JSONObject response) throws JSONException {
		final String msg = new JSONObject().put("message", new JSONObject().put("response", response.toString()).toString())
				.toString();
		new Thread() {
			@Override
			public void run() {
				try {
					sleep(300);
				} catch (InterruptedException e) {
					return;
				}
				EventBusFactory.postEvent(new MediaMsgEvent(msg));
			}
		}.start();
	}

	// Ends the push for the device; the stand-in has none.
	public static void destroyMqtt(String gid) {
	}

	// The cloud reports each device of the account with its online state.
	public void onEvent(GetDeviceList event) {
		if (!cache.getUsername().equals(event.getEmail()) || !cache.getPassword().equals(event.getPassword())) {
			return;
		}
		List<String> list;
		synchronized (devices) {
			list = new ArrayList<String>(devices.containsKey(event.getEmail()) ? devices.get(event.getEmail())
					: new ArrayList<String>());
		}
		for (String gid : list) {
			EventBusFactory.postEvent(new ViewUpdatePageEvent(new Account(gid, joined != null ? 1 : 0)));
		}
	}

	private void startCloud() {
		Uri cloud = Uri.parse(SystemUtility.CLOUD);
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress(cloud.getHost(), cloud.getPort()), 0);
			server.createContext("/device/add", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					Uri uri = Uri.parse(exchange.getRequestURI().toString());
					String email = uri.getQueryParameter("email"), gid = uri.getQueryParameter("gid");
					String auth = SystemUtility.AM_AUTH_ADMIN + ":" + PASSWORD_KEY.replace("/", "_");
					int status = 403;
					if (cache.getUsername().equals(email) && DEVICE_ID.equals(gid) && auth.equals(uri.getQueryParameter("auth"))) {
						synchronized (devices) {
							if (!devices.containsKey(email)) {
								devices.put(email, new ArrayList<String>());
							}
							if (!devices.get(email).contains(gid)) {
								devices.get(email).add(gid);
							}
						}
						status = 200;
					}
					byte[] body = ("{\"result\":" + (status == 200 ? 0 : -1) + "}").getBytes();
					exchange.sendResponseHeaders(status, body.length);
					exchange.getResponseBody().write(body);
					exchange.close();
				}
			});
			server.start();
		} catch (IOException e) {
			Log.w("NativeAgent", "cloud stand-in not started", e);
		}
	}
}
