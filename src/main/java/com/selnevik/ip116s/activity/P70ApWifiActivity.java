/*
 * Shows the first page, IP116sAPGetWiFiFragment, in the content container and leaves further
 * paging to the fragments. Connectivity changes reach subscribers as NetworkChangeEvent on the
 * event bus from onCreate until onDestroy. Back is offered first to a listener a fragment may
 * register. It only falls through to the activity when that listener returns false or is missing.
 */
package com.selnevik.ip116s.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.Button;

import com.meltazo.ip116plus.R;
import com.selnevik.NativeAgent;
import com.selnevik.event.NetworkChangeEvent;
import com.selnevik.ip116s.fragment.IP116sAPGetWiFiFragment;
import com.selnevik.utils.EventBusFactory;

import java.util.TimeZone;

// The Wi-Fi setup of an IP116s camera in access-point mode: a title bar with Back, and the page
// that the fragments show.
public class P70ApWifiActivity extends FragmentActivity {

	/**
	 * onBack returns true when it handled Back itself, which stops the activity from closing.
	 */
	public interface OnBackClickListener {
		boolean onBack();
	}

	public Button back_button;
	private OnBackClickListener onBackClickListener;

	// Posts a NetworkChangeEvent on each connectivity change while the screen is open.
	private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			EventBusFactory.postEvent(new NetworkChangeEvent(info != null && info.isConnected()));
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.p70_ap_wifi);
		back_button = (Button) findViewById(R.id.back_button);
		// Added only on a fresh start; after recreation the fragment manager restores the page
		// that was shown.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.ip116s_ap_wifi_content, new IP116sAPGetWiFiFragment())
					.commit();
		}
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		// init gets the application context, which outlives this screen, before
		// getWifiAndSetTimeZone is called with the phone's time zone ID, such as "Europe/Paris".
		NativeAgent.getInstance().init(getApplicationContext());
		NativeAgent.getInstance().getWifiAndSetTimeZone("device_ap_all", TimeZone.getDefault().getID());
	}

	public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
		this.onBackClickListener = onBackClickListener;
	}

	@Override
	public void onBackPressed() {
		if (onBackClickListener == null || !onBackClickListener.onBack()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(networkReceiver);
		super.onDestroy();
	}
}
