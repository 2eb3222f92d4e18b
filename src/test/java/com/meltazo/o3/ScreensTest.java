/*
 * Each test reaches one screen from its row of the panel, types values and checks the SMS sent,
 * what is stored for the account and how the panel's reply is shown. The speed dial sends as soon
 * as Done is tapped. The notices and zone names are sent from the screen's timer, so doneAndWait
 * sleeps and idles the looper before the last SMS is read. Fresh screens built with no intent show
 * that the values were saved.
 */
package com.meltazo.o3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The speed dial, RFID notices and zone names screens that the panel opens.
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Confirms the reply dialog, then sleeps 1.5 s before the caller looks for the activity the
	 * screen starts.
	 */
	static void okAndWait(Dialog dialog) throws InterruptedException {
		((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Panel.idle();
		Thread.sleep(1500);
	}

	static EditText row(LinearLayout rows, int i) {
		// Each child of the list holds its text field under zText; i counts from 0.
		return (EditText) rows.getChildAt(i).findViewById(R.id.zText);
	}

	@Test
	public void speedDialChecksLengthSendsAndShowsTheReply() throws Exception {
		SYSTEMActivity panel = Panel.open("home");
		Panel.touch(Panel.view(panel, 1, R.id.onecard));
		OneCard card = Panel.next(panel, OneCard.class);
		EditText number = (EditText) card.findViewById(R.id.edittext);
		// 21 digits are refused with the notice toast, and nothing is sent.
		number.setText("123456789012345678901");
		card.findViewById(R.id.done).performClick();
		assertEquals(card.getString(R.string.notice), ShadowToast.getTextOfLatestToast());
		assertNull(Panel.lastSms());

		// Ten digits are accepted: the SMS is the English speed-dial prefix followed by the
		// number, and the number is stored under ONECARD for the account.
		number.setText("0123456789");
		card.findViewById(R.id.done).performClick();
		assertEquals(MESSAGE.COneKeyOpenPhoneSMS_en + "0123456789", Panel.lastSms());
		assertEquals("0123456789", card.bhelp.STATUE(Constants.ONECARD, "home"));
		Panel.reply(Panel.NUMBER, "Speed dial set");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Speed dial set", ((TextView) dialog.findViewById(R.id.diaview)).getText().toString());
		okAndWait(dialog);
		// After OK and the wait, the screen has started the panel again.
		assertEquals(SYSTEMActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void rfidNoticesSendTheChangedRowsAndShowTheReplies() throws Exception {
		// The account name holds an apostrophe; the notice saved under it must still read back in
		// a new screen at the end.
		SYSTEMActivity panel = Panel.open("Anna's home");
		Panel.touch(Panel.view(panel, 2, R.id.username));
		UserName names = Panel.next(panel, UserName.class);
		LinearLayout rows = (LinearLayout) names.findViewById(R.id.userLinear);
		// 50 notice rows.
		assertEquals(50, rows.getChildCount());
		row(rows, 0).setText("Anna is home");
		// The too-long row 1 brings the comment toast, yet row 0 still goes out once the timer
		// runs.
		row(rows, 1).setText("This notice is much longer than thirty characters");
		names.findViewById(R.id.done).performClick();
		assertEquals(names.getString(R.string.comment), ShadowToast.getTextOfLatestToast());
		Thread.sleep(500);
		Panel.idle();
		// The prefix counts from 1, so row 0 is sent as notice 1.
		assertEquals(MESSAGE.CChangeRFIDNoticeSMS_en(1) + "Anna is home", Panel.lastSms());
		row(rows, 2).setText("Bob is home");
		// Only the newly changed row 2 is sent next, as notice 3.
		doneAndWait(names);
		assertEquals(MESSAGE.CChangeRFIDNoticeSMS_en(3) + "Bob is home", Panel.lastSms());

		Panel.reply(Panel.NUMBER, "Notice 1 set");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
		assertEquals("Notice 1 set", ((TextView) dialog.findViewById(R.id.diaview)).getText().toString());
		// A new UserName built with no intent shows the saved text of row 0.
		UserName again = Robolectric.buildActivity(UserName.class).setup().get();
		assertEquals("Anna is home", row((LinearLayout) again.findViewById(R.id.userLinear), 0).getText().toString());
	}

	// Opens the zone names of the panel's account, where row i shows its default name, and
	// sends the name given to it.
	static Zone1 renameZone(SYSTEMActivity panel, int i, String defaultName, String name) throws InterruptedException {
		Panel.touch(Panel.view(panel, 1, R.id.changezonename));
		Zone1 zones = Panel.next(panel, Zone1.class);
		LinearLayout rows = (LinearLayout) zones.findViewById(R.id.zone1Linear);
		assertEquals(50, rows.getChildCount());
		// An unchanged row shows its default name, counted from 1, so row 2 reads "Zone 3".
		assertEquals(defaultName, row(rows, i).getText().toString());
		row(rows, i).setText(name);
		doneAndWait(zones);
		return zones;
	}

	// Taps Done and lets the screen's timer send the first queued SMS.
	static void doneAndWait(Activity screen) throws InterruptedException {
		screen.findViewById(R.id.done).performClick();
		// Half a second for the timer, then a looper run for the task it queued.
		Thread.sleep(500);
		Panel.idle();
	}

	@Test
	public void zoneNamesStartWithTheDefaultsAndSendTheChangedOnes() throws Exception {
		Zone1 zones = renameZone(Panel.open("home"), 2, "Zone 3", "Garage");
		// Row 2, renamed Garage, is sent as zone 3, with the name on its own line after CRLF.
		assertEquals(MESSAGE.Zone_en(3) + "\r\nGarage", Panel.lastSms());
		row((LinearLayout) zones.findViewById(R.id.zone1Linear), 4).setText("Porch");
		doneAndWait(zones);
		// Row 4 is sent as zone 5 on the next Done.
		assertEquals(MESSAGE.Zone_en(5) + "\r\nPorch", Panel.lastSms());
		// A new Zone1 shows the new name where the default was.
		Zone1 again = Robolectric.buildActivity(Zone1.class).setup().get();
		assertEquals("Garage", row((LinearLayout) again.findViewById(R.id.zone1Linear), 2).getText().toString());

		// Language row 9 switches the prompts to Thai: both the default name and the SMS prefix
		// are the Thai ones.
		renameZone(Panel.language(Panel.open("thai home"), 9), 0, "โซน 1", "โรงรถ");
		assertEquals(MESSAGE.Zone_th(1) + "\r\nโรงรถ", Panel.lastSms());
	}
}
