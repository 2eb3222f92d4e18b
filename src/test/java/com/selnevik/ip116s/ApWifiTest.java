/*
 * Drives the IP116s Wi-Fi setup from the camera-type screen through to the success or failure
 * page. Before each test, the shadow WifiManager is given two scanned networks and a connection to
 * the camera's network. The setup activity is then built from the intent that the setup button
 * started. The view, list, pick and text helpers read whichever fragment currently fills the
 * content container. waitFor advances the main looper while background threads catch up. The
 * static IP116sNetConfActivity.is_AP_ADD_OK flag is what tells the tests whether the camera was
 * added.
 */
package com.selnevik.ip116s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.meltazo.ip116plus.R;
import com.meltazo.o3.IP116TypeActivity;
import com.selnevik.ip116s.activity.P70ApWifiActivity;
import com.selnevik.ip116s.fragment.IP116sAPFailedFragment;
import com.selnevik.ip116s.fragment.IP116sAPSuccessfullyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowScanResult;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

// The Wi-Fi setup of an IP116s camera, opened from the camera screen, against the Selnevik
// stand-in's camera and cloud.
@RunWith(RobolectricTestRunner.class)
public class ApWifiTest {

	Application app = RuntimeEnvironment.getApplication();
	ActivityController<P70ApWifiActivity> controller;
	P70ApWifiActivity setup;

	// The phone is on the camera's network and sees two others.
	@Before
	public void open() throws Exception {
		// The flag is static, so it is reset here; a true left by an earlier test could otherwise
		// satisfy the later checks on its own.
		IP116sNetConfActivity.is_AP_ADD_OK = false;
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(true);
		// Two networks are scanned: Home, with WPA2 capabilities, and Cafe, with no security; the
		// list shows them in this order, after Others.
		shadowOf(wifi).setScanResults(Arrays.asList(ShadowScanResult.newInstance("Home", "00:11", "[WPA2-PSK-CCMP][ESS]", -40, 2412),
				ShadowScanResult.newInstance("Cafe", "00:22", "[ESS]", -70, 2437)));
		phoneOn("WiFi Cam-01");
		IP116TypeActivity screen = Robolectric.buildActivity(IP116TypeActivity.class).setup().get();
		screen.findViewById(R.id.ip116s_setup).performClick();
		// Robolectric only records the started intent, so the setup activity is built by hand from
		// it, which keeps its extras.
		Intent intent = shadowOf(screen).getNextStartedActivity();
		controller = Robolectric.buildActivity(P70ApWifiActivity.class, intent).setup();
		setup = controller.get();
		// The list becomes visible only after the asynchronous scan answer arrives, so each test
		// starts with the list filled.
		waitFor(() -> list().getVisibility() == View.VISIBLE);
	}

	@After
	public void close() {
		// Ends the activity's lifecycle after each test, so nothing it started is left running
		// into the next one.
		controller.pause().stop().destroy();
	}

	void phoneOn(String ssid) {
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid(ssid.getBytes()).build());
	}

	/**
	 * Polls up to 250 times, stopping as soon as the condition holds. Each round moves the main
	 * looper clock 100 ms ahead and sleeps 20 ms of real time, so threads that post later can run.
	 * That allows at most 25 s of looper time and about 5 s of real sleep. The final assertion
	 * fails the test if the condition never held.
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}

	View view(int id) {
		// The fragment is looked up again on each call, so after the content is replaced the
		// helpers read the new page; a missing fragment or view throws.
		return setup.getSupportFragmentManager().findFragmentById(R.id.ip116s_ap_wifi_content).getView().findViewById(id);
	}

	ListView list() {
		return (ListView) view(R.id.ip116s_wifilist_lv);
	}

	/**
	 * Clicks every row whose SSID matches, passing no row view and using the position as the id;
	 * when no row matches, nothing is clicked and no error is raised.
	 */
	void pick(String ssid) {
		for (int i = 0; i < list().getCount(); i++) {
			if (((IP116sSSIDInfoSeri) list().getItemAtPosition(i)).getWifiSsid().equals(ssid)) {
				list().performItemClick(null, i, i);
			}
		}
	}

	String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	@Test
	public void theCamerasNetworksShowWithOthersAndNothingIsAddedUnasked() throws Exception {
		// Three rows: Others, then Home and Cafe in scan order.
		assertEquals(3, list().getCount());
		String[] ssids = { "Others", "Home", "Cafe" };
		for (int i = 0; i < ssids.length; i++) {
			assertEquals(ssids[i], ((IP116sSSIDInfoSeri) list().getItemAtPosition(i)).getWifiSsid());
		}
		// The phone leaves the camera's network without Next being pressed. After 20 s of looper
		// time and about 1.6 s of real time for threads, the camera must still not be added.
		phoneOn("Home");
		Thread.sleep(600);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		for (int i = 0; i < 10; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(IP116sNetConfActivity.is_AP_ADD_OK);
	}

	@Test
	public void pickingANetworkOrOthersShowsItsFields() throws Exception {
		pick("Home");
		assertEquals("Home", text(R.id.ip116s_process_set_wifi_tv));
		assertEquals(View.VISIBLE, view(R.id.ip116s_process_set_pwd_et).getVisibility());
		EditText password = (EditText) view(R.id.ip116s_process_set_pwd_et);
		ImageButton eye = (ImageButton) view(R.id.ip116_ap_pwd_eye_imgbtn);
		// The first click, made while the field is empty, shows the hide icon. With text entered,
		// the next click shows the text with the show icon, and the third hides it again.
		eye.performClick();
		assertEquals(R.drawable.selnevik_eye_hide, shadowOf(eye.getDrawable()).getCreatedFromResId());
		password.setText("secret");
		eye.performClick();
		assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
		assertEquals(R.drawable.selnevik_eye_show, shadowOf(eye.getDrawable()).getCreatedFromResId());
		eye.performClick();
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

		// Clicking the chosen network's name goes back to the list, so that Others can be picked.
		view(R.id.ip116s_process_set_wifi_tv).performClick();
		pick("Others");
		assertEquals(View.VISIBLE, view(R.id.ip116_ap_other).getVisibility());
		assertEquals(View.GONE, view(R.id.ip116s_ap_rlt).getVisibility());
		// Each pair holds a security option and the expected visibility of the password row: open
		// hides the row, and the other three show it.
		int[][] modes = { { R.id.opne_tv, View.GONE }, { R.id.wep_tv, View.VISIBLE }, { R.id.wpa_tv, View.VISIBLE },
				{ R.id.wpa2_tv, View.VISIBLE } };
		for (int[] mode : modes) {
			view(R.id.ip116s_process_set_key_tv2).performClick();
			// The latest popup is the security menu that the click on the key field just opened.
			shadowOf(app).getLatestPopupWindow().getContentView().findViewById(mode[0]).performClick();
			assertEquals(mode[1], view(R.id.ip116_pwd_rlt2).getVisibility());
		}
		// The loop ends on the WPA2 option, so the key field reads WPA2.
		assertEquals("WPA2", text(R.id.ip116s_process_set_key_tv2));
		ImageButton eye2 = (ImageButton) view(R.id.ip116_ap_pwd_eye_imgbtn2);
		((EditText) view(R.id.ip116s_process_set_pwd_et2)).setText("secret");
		eye2.performClick();
		assertEquals(R.drawable.selnevik_eye_show, shadowOf(eye2.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void theCameraJoinsAndIsAddedOnceThePhoneLeavesItsNetwork() throws Exception {
		// Next with no network picked does nothing, so the spinner stays hidden.
		view(R.id.ip116s_next_btn).performClick();
		assertEquals(View.GONE, view(R.id.ip116_connecting_pbar).getVisibility());

		pick("Home");
		view(R.id.ip116s_next_btn).performClick();
		assertEquals(View.VISIBLE, view(R.id.ip116_connecting_pbar).getVisibility());
		assertEquals(View.GONE, view(R.id.ip116s_next_btn).getVisibility());

		phoneOn("Home");
		// The connectivity broadcast reports that the phone has left the camera's network; only
		// after this does the setup finish and add the camera.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		waitFor(() -> setup.getSupportFragmentManager().findFragmentById(R.id.ip116s_ap_wifi_content) instanceof IP116sAPSuccessfullyFragment);
		assertTrue(IP116sNetConfActivity.is_AP_ADD_OK);
	}

	@Test
	public void withNoOnlineReportTheFailurePageShowsAfterAMinute() throws Exception {
		pick("Home");
		((EditText) view(R.id.ip116s_process_set_pwd_et)).setText("secret");
		view(R.id.ip116s_next_btn).performClick();
		// 59 s of looper time still shows the spinner; 2 s more, 61 s in all, passes the
		// one-minute limit and brings up the failure page.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
		assertEquals(View.VISIBLE, view(R.id.ip116_connecting_pbar).getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(setup.getSupportFragmentManager().findFragmentById(R.id.ip116s_ap_wifi_content) instanceof IP116sAPFailedFragment);
	}
}
