/*
 * Each test opens the camera list screen, adds one camera through Cameras and works one control of
 * its list row: snapshot, record, listen, talk, the settings gear, or recovery from a lost
 * session. The helpers read that row's views, the folders under IP116_Meltazo on external storage
 * and the latest toast. Most checks poll with Cameras.waitFor, because the row's work finishes on
 * other threads and in posted main-looper tasks. The controller is kept so that each test can end
 * by pausing the same screen.
 */
package com.meltazo.ip116;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meltazo.ip116.activity.DeviceSetActivity;
import com.meltazo.ip116.activity.VideoView;
import com.meltazo.ip116.bean.Camera;
import com.meltazo.ip116.holder.DeviceListHolder;
import com.meltazo.ip116.utils.FileUtils;
import com.meltazo.o3.IP116TypeActivity;
import com.tutk.IOTC.IOTCAPIs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

// What a row does while its camera plays, against the TUTK and JAL stand-ins.
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

	/**
	 * Kept beyond setup so that leave() can pause the activity that this test built.
	 */
	ActivityController<IP116TypeActivity> controller;
	IP116TypeActivity screen;

	@Before
	public void open() {
		// Gives any data source a 100 ms duration and no preparation delay, so a player on this
		// screen can be prepared without media info being registered for each file.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
		controller = Robolectric.buildActivity(IP116TypeActivity.class).setup();
		screen = controller.get();
		// Runs the posts queued during setup before a test touches the list.
		Cameras.idle();
	}

	@After
	public void leave() {
		controller.pause();
	}

	View view(int id) {
		// Each test here has a single camera, so its row is the list's first child; the view is
		// looked up again on every call rather than kept.
		return ((ListView) screen.findViewById(R.id.device_list)).getChildAt(0).findViewById(id);
	}

	static File[] files(String folder) {
		// listFiles returns null if the folder does not exist, so a test that counts files fails
		// with an exception instead of a count.
		return new File(Environment.getExternalStorageDirectory(), "IP116_Meltazo/" + folder).listFiles();
	}

	static void toast(String text) throws InterruptedException {
		// String.valueOf turns "no toast yet" into "null", so the comparison can be polled without
		// throwing.
		Cameras.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
	}

	static int background(View view) {
		// Tells a test which drawable resource a button's background was created from.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void snapshotWritesAPicture() throws Exception {
		Cameras.playing(screen, "UID-SNAP");
		view(R.id.btn_snap).performClick();
		toast("Snapshot saved");
		// Exactly one file: the single tap saves one picture.
		assertEquals(1, files("snap").length);
	}

	@Test
	public void recordWritesTheFramesWhileTheDotBlinks() throws Exception {
		DeviceListHolder row = Cameras.playing(screen, "UID-REC");
		// The first tap starts recording; the holder flag and the record layout change at once,
		// with no looper run.
		view(R.id.btn_recode).performClick();
		assertTrue(row.isRecode);
		assertEquals(View.VISIBLE, view(R.id.record_show_layout).getVisibility());
		// Seeing the dot go invisible at some point shows that its blinking is running.
		Cameras.waitFor(() -> view(R.id.iv_video_dot).getVisibility() == View.INVISIBLE);
		File recording = null;
		// Keeps the last .rec file listed and skips other files in the folder; if there is none,
		// written stays null and the wait below throws.
		for (File file : files("record")) {
			if (file.getName().endsWith(".rec")) {
				recording = file;
			}
		}
		final File written = recording;
		Cameras.waitFor(() -> written.length() > 0);
		// A second tap stops the recording.
		view(R.id.btn_recode).performClick();
		toast("Recording saved");
		assertEquals(View.INVISIBLE, view(R.id.record_show_layout).getVisibility());
		// Once stopped, the file must not grow: its size now must equal its size 300 ms later.
		long size = written.length();
		Thread.sleep(300);
		assertEquals(size, written.length());
	}

	@Test
	public void listenStartsAndStopsTheSound() throws Exception {
		Camera camera = Cameras.playing(screen, "UID-LISTEN").getCamera();
		view(R.id.btn_audio).performClick();
		// Both the state and the pressed drawable change only after the row's work runs, so they
		// are polled together.
		Cameras.waitFor(() -> camera.getAudioState() == 111
				&& background(view(R.id.btn_audio)) == R.drawable.btn_audio_click);
		view(R.id.btn_audio).performClick();
		// The second tap must bring the audio state back to -1, and the button back to its default
		// drawable.
		Cameras.waitFor(() -> camera.getAudioState() == -1);
		assertEquals(R.drawable.btn_audio_default, background(view(R.id.btn_audio)));
	}

	static void touch(View view, int action) {
		long now = SystemClock.uptimeMillis();
		// Single-pointer event at (1, 1), with the current uptime as both down and event time;
		// dispatchTouchEvent lets the view's touch handling see it as a finger.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
	}

	@Test
	public void holdingTalkOpensTheTalkChannel() throws Exception {
		Camera camera = Cameras.playing(screen, "UID-TALK").getCamera();
		View talk = view(R.id.btn_talk);
		// A tap, down then up at once, only brings the hint toast; after another 700 ms and a
		// looper run the talk state must still be -1.
		touch(talk, MotionEvent.ACTION_DOWN);
		touch(talk, MotionEvent.ACTION_UP);
		toast("Hold to talk");
		Thread.sleep(700);
		Cameras.idle();
		assertEquals(-1, camera.getTalkState());

		// Holding down opens the talk channel and shows the middle indicator while the finger
		// stays down.
		touch(talk, MotionEvent.ACTION_DOWN);
		Cameras.waitFor(() -> camera.getTalkState() == 111
				&& view(R.id.iv_talk_middle).getVisibility() == View.VISIBLE);
		// Lifting closes the channel and hides the indicator.
		touch(talk, MotionEvent.ACTION_UP);
		Cameras.waitFor(() -> camera.getTalkState() == -1);
		assertEquals(View.INVISIBLE, view(R.id.iv_talk_middle).getVisibility());
	}

	@Test
	public void gearOpensTheSettingsWhereDeleteRemovesTheCamera() throws Exception {
		Cameras.add(screen, "UID-SET", "888888", "Porch");
		// The camera is only brought online here; the video is not played before the gear is
		// tapped.
		Cameras.online(screen);
		view(R.id.iv_device_set).performClick();
		// The gear starts DeviceSetActivity for a result, and its intent is reused both to build
		// that screen and to hand the result back.
		Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
		DeviceSetActivity set = Robolectric.buildActivity(DeviceSetActivity.class, intent).setup().get();
		assertEquals("Porch", ((TextView) set.findViewById(R.id.device_name)).getText().toString());
		assertEquals("UID-SET", ((TextView) set.findViewById(R.id.device_uid)).getText().toString());
		set.findViewById(R.id.delete_device).performClick();
		// Delete ends with RESULT_OK and has already removed the camera from the saved list before
		// the list screen is told.
		assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
		assertEquals(0, FileUtils.getCameraList().size());
		// Passes the result to the list screen, which must then show no rows.
		shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, null);
		assertEquals(0, ((ListView) screen.findViewById(R.id.device_list)).getCount());
	}

	@Test
	public void lostStreamReconnectsOrReturnsToPlay() throws Exception {
		Camera camera = Cameras.playing(screen, "UID-LOST").getCamera();
		int session = camera.getSessionId();
		Bitmap before = VideoView.getTnstance().getBitmap();
		// Closing the session under the camera drops its link; the row must open a new session,
		// and a new frame must replace the one captured before, compared by reference.
		IOTCAPIs.IOTC_Session_Close(session);
		Cameras.waitFor(() -> camera.getSessionId() != session && VideoView.getTnstance().getBitmap() != before);
		Cameras.idle();
		// The loading overlay hides once reconnecting is done, and the video state is back at 111.
		Cameras.waitFor(() -> view(R.id.ly_loading_view).getVisibility() == View.INVISIBLE);
		assertEquals(111, camera.getVideoState());

		// With IOTC deinitialized the row cannot reconnect, so it must give up: state -1, the play
		// button shown and VideoView's startThread not true.
		IOTCAPIs.IOTC_DeInitialize();
		try {
			Cameras.waitFor(() -> camera.getVideoState() == -1 && view(R.id.btn_play).getVisibility() == View.VISIBLE);
			assertNotEquals(true, VideoView.getTnstance().startThread);
		} finally {
			// Reinitializes in finally, so that a failed wait does not leave IOTC shut down for
			// later tests in the same process.
			IOTCAPIs.IOTC_Initialize2(0);
		}
	}
}
