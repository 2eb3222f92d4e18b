package com.meltazo.ip116;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.meltazo.ip116.bean.Camera;
import com.meltazo.ip116.holder.DeviceListHolder;
import com.meltazo.o3.IP116TypeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

// Drives the camera screen as a user does.
final class Cameras {

	/**
	 * Builds, starts and resumes the camera screen, then idles so that its first posts have run
	 * before the test touches it.
	 */
	static IP116TypeActivity open() {
		IP116TypeActivity screen = Robolectric.buildActivity(IP116TypeActivity.class).setup().get();
		idle();
		return screen;
	}

	// Lets the main looper run for a little while: posts, animations and dialogs.
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	// Waits, the main looper running, until the condition holds.
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Runs at most 250 rounds of 100 ms looper time plus 20 ms real sleep, so about 5 s of
		// real time. The sleep gives other threads real time to work.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			idle();
			Thread.sleep(20);
		}
		// Checks once more, so a condition that is never met fails the test instead of returning
		// quietly.
		assertTrue(condition.getAsBoolean());
	}

	static void add(IP116TypeActivity screen, String uid, String password, String name) {
		((EditText) screen.findViewById(R.id.add_uid)).setText(uid);
		((EditText) screen.findViewById(R.id.add_password)).setText(password);
		((EditText) screen.findViewById(R.id.add_name)).setText(name);
		screen.findViewById(R.id.add_camera).performClick();
		idle();
	}

	// Waits until the screen has connected to the first row's camera.
	static DeviceListHolder online(IP116TypeActivity screen) throws InterruptedException {
		waitFor(() -> row(screen, 0).getCamera().getVideoState() == 118);
		return row(screen, 0);
	}

	static DeviceListHolder row(IP116TypeActivity screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.device_list);
		// Each row keeps its holder as the view tag. The position counts the visible child views
		// of the list.
		return (DeviceListHolder) list.getChildAt(position).getTag();
	}

	// Adds a camera with its factory password, plays it and sets the password that the dialog
	// asks for; returns its row once the video shows.
	static DeviceListHolder playing(IP116TypeActivity screen, String uid) throws InterruptedException {
		// The name is fixed here; a test that needs another name calls add itself.
		add(screen, uid, "888888", "Hall");
		return play(screen);
	}

	// Plays the first row, whose camera has its factory password, setting a new one.
	static DeviceListHolder play(IP116TypeActivity screen) throws InterruptedException {
		final DeviceListHolder row = online(screen);
		screen.findViewById(R.id.btn_play).performClick();
		idle();
		// Takes the latest dialog, so nothing else may open a dialog between the click and this
		// line.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.input_new_pass1)).setText("654321");
		dialog.findViewById(R.id.btn_right_button).performClick();
		final Camera camera = row.getCamera();
		waitFor(() -> camera.getVideoState() == 111);
		return row;
	}
}
