/*
 * Each test starts from a screen returned by Cameras.open, after ShadowMediaPlayer is told that
 * every data source has a 100 ms duration and no preparation delay. The tests act through Cameras
 * and the row holders. They then check the visible row views, the camera beans, the list stored by
 * FileUtils, and the latest toast or dialog. Work that ends off the UI thread is awaited with
 * Cameras.waitFor instead of being read at once.
 */
package com.meltazo.ip116;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meltazo.ip116.activity.VideoView;
import com.meltazo.ip116.bean.Camera;
import com.meltazo.ip116.holder.DeviceListHolder;
import com.meltazo.ip116.utils.FileUtils;
import com.meltazo.o3.IP116TypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;


// The camera screen and its rows, against the TUTK stand-in's cameras.
@RunWith(RobolectricTestRunner.class)
public class CameraListTest {

	IP116TypeActivity screen;

	@Before
	public void open() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
		screen = Cameras.open();
	}

	@Test
	public void addedCameraShowsAndStays() {
		// An empty UID is refused, so the list stays empty before the real camera is added.
		Cameras.add(screen, "", "888888", "Nothing");
		assertEquals(0, ((ListView) screen.findViewById(R.id.device_list)).getCount());
		Cameras.add(screen, "UID-ADD", "888888", "Garden");
		View row = ((ListView) screen.findViewById(R.id.device_list)).getChildAt(0);
		assertEquals("Garden", ((TextView) row.findViewById(R.id.tv_device_name)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.btn_play).getVisibility());

		// A fresh screen loads the saved list, proving the camera was written to storage.
		IP116TypeActivity again = Cameras.open();
		assertEquals("UID-ADD", Cameras.row(again, 0).getCamera().getDeviceId());
	}

	@Test
	public void wrongPasswordIsTold() throws Exception {
		Cameras.add(screen, "UID-WRONG", "123456", "Door");
		Cameras.online(screen);
		screen.findViewById(R.id.btn_play).performClick();
		Cameras.waitFor(() -> "Wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		// After the refusal the camera is back at -1.
		assertEquals(-1, Cameras.row(screen, 0).getCamera().getVideoState());
	}

	@Test
	public void factoryPasswordIsChangedThenTheVideoShows() throws Exception {
		Cameras.add(screen, "UID-PLAY", "888888", "Hall");
		Cameras.online(screen);
		screen.findViewById(R.id.btn_play).performClick();
		Cameras.idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Accepting the dialog leaves the camera online at 118 with the factory password still
		// stored; only playing changes it.
		dialog.findViewById(R.id.btn_right_button).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(118, Cameras.row(screen, 0).getCamera().getVideoState());
		assertEquals("888888", FileUtils.getCameraList().get(0).getDevicePassword());

		DeviceListHolder row = Cameras.play(screen);
		Camera camera = row.getCamera();
		// Playing replaces the password in both the bean and the stored list.
		assertEquals("654321", camera.getDevicePassword());
		assertEquals("654321", FileUtils.getCameraList().get(0).getDevicePassword());
		assertTrue(camera.getAvChannel() >= 0);
		View view = ((ListView) screen.findViewById(R.id.device_list)).getChildAt(0);
		// The audio button is awaited first; the other controls are then expected to be visible at
		// once.
		Cameras.waitFor(() -> view.findViewById(R.id.btn_audio).getVisibility() == View.VISIBLE);
		for (int id : new int[] { R.id.surface, R.id.btn_snap, R.id.btn_recode, R.id.btn_talk }) {
			assertEquals(View.VISIBLE, view.findViewById(id).getVisibility());
		}
		assertNotNull(VideoView.getTnstance().getBitmap());
	}

	@Test
	public void aSecondPasswordChangeIsKept() throws Exception {
		DeviceListHolder row = Cameras.playing(screen, "UID-TWICE");
		row.setPassWord("654321", "112233");
		// The second change, from the first new password to another, is polled for on the bean and
		// then checked in storage.
		Cameras.waitFor(() -> "112233".equals(row.getCamera().getDevicePassword()));
		assertEquals("112233", FileUtils.getCameraList().get(0).getDevicePassword());
	}

	@Test
	public void settingsGearShinesUntilStopped() throws Exception {
		Cameras.add(screen, "UID-SHINE", "888888", "Attic");
		DeviceListHolder row = Cameras.row(screen, 0);
		row.setAlwayShine(row.getSetCicle());
		try {
			Cameras.waitFor(() -> row.getSetCicle().getScaleX() > 1.0f);
		} finally {
			// The shine thread is stopped even when waitFor fails, so it does not outlive the
			// test.
			row.stopShineThread();
		}
	}
}
