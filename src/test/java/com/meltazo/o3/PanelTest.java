/*
 * Tests the O3 control panel from the account screen that opens it: the mode and info buttons that
 * send one SMS each to the panel's number, the confirmation asked before RFID cards are deleted,
 * and the handling of replies, which only reacts to the panel's number. It also covers the three
 * pages and their dots, the ways back and the rows that start each settings screen. Panel drives
 * the screens and reads the last SMS from Robolectric's SMS shadow. Several tests build a second
 * SYSTEMActivity with no intent, to show that a choice outlives the first instance.
 */
package com.meltazo.o3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {

	/**
	 * Identifies a view's background by the resource id it was created from.
	 */
	static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	static void assertSpinner() {
		// The waiting spinner: the latest dialog must be a ProgressDialog that is still showing.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
	}

	@Test
	public void accountScreenOpensThePanelAndRefusesAnEmptyField() {
		ShowEdit edit = Robolectric.buildActivity(ShowEdit.class).setup().get();
		((EditText) edit.findViewById(R.id.edit_account)).setText("home");
		// Only the account is filled in, so Enter must give the "empty" toast and start nothing.
		edit.findViewById(R.id.enter).performClick();
		assertEquals(edit.getString(R.string.empty), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(edit).getNextStartedActivity());

		SYSTEMActivity panel = Panel.open("home");
		// The number entered is stored under host_number for that account, and filename() returns
		// the account name.
		assertEquals(Panel.NUMBER, panel.bhelp.STATUE("host_number", "home"));
		assertEquals("home", panel.filename());
	}

	@Test
	public void modeButtonsSendTheirCommandAndKeepTheState() {
		SYSTEMActivity panel = Panel.open("home");
		// Each pair is a mode button and the pressed drawable it must show after its tap; commands
		// holds the SMS body for the same index, so arm sends "1" and shows o3_btn1_click.
		int[][] modes = { { R.id.arm, R.drawable.o3_btn1_click }, { R.id.disarm, R.drawable.o3_btn3_click },
				{ R.id.athome, R.drawable.o3_btn2_click } };
		String[] commands = { "1", "0", "2" };
		for (int i = 0; i < modes.length; i++) {
			panel.findViewById(modes[i][0]).performClick();
			assertEquals(commands[i], Panel.lastSms());
			assertEquals(modes[i][1], background(panel.findViewById(modes[i][0])));
			assertSpinner();
		}
		// The loop ends on at-home, so arm is back at its default drawable.
		assertEquals(R.drawable.o3_btn1_default, background(panel.findViewById(R.id.arm)));
		// A new panel built with no intent still shows at-home pressed and disarm at its default.
		SYSTEMActivity again = Robolectric.buildActivity(SYSTEMActivity.class).setup().get();
		assertEquals(R.drawable.o3_btn2_click, background(again.findViewById(R.id.athome)));
		assertEquals(R.drawable.o3_btn3_default, background(again.findViewById(R.id.disarm)));

		// leavemess and monitor send "4" and "3".
		panel.findViewById(R.id.leavemess).performClick();
		assertEquals("4", Panel.lastSms());
		panel.findViewById(R.id.monitor).performClick();
		assertEquals("3", Panel.lastSms());
		int[] infos = { R.id.info1, R.id.info2, R.id.info3 };
		for (int page = 0; page < infos.length; page++) {
			// Cleared before each page so the check sees that page's info button, which must send
			// "00".
			Panel.sms().clearLastSentTextMessageParams();
			Panel.view(panel, page, infos[page]).performClick();
			assertEquals("00", Panel.lastSms());
			assertSpinner();
		}
	}

	@Test
	public void deleteRfidAsksFirst() {
		SYSTEMActivity panel = Panel.open("home");
		Panel.view(panel, 1, R.id.deleterfid).performClick();
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		// Cancel sends nothing; lastSms stays null because Panel.open cleared the SMS record.
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Panel.idle();
		assertNull(Panel.lastSms());

		// The pager is still on page 1, so the row is found directly.
		panel.findViewById(R.id.deleterfid).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Panel.idle();
		// Only the positive button sends "22".
		assertEquals("22", Panel.lastSms());
	}

	@Test
	public void onlyThePanelsReplyClosesTheSpinnerAndShowsIt() {
		// A panel built without an account shows no dialog, even for a reply from the panel's
		// number; it is then paused and stopped.
		ActivityController<SYSTEMActivity> unset = Robolectric.buildActivity(SYSTEMActivity.class).setup();
		Panel.reply(Panel.NUMBER, "System armed");
		assertNull(ShadowDialog.getLatestDialog());
		unset.pause().stop();

		SYSTEMActivity panel = Panel.open("home");
		panel.findViewById(R.id.arm).performClick();
		Dialog spinner = ShadowDialog.getLatestDialog();

		// A reply from another number leaves the spinner up and adds no dialog.
		Panel.reply("5559999", "spam");
		assertTrue(spinner.isShowing());
		assertEquals(spinner, ShadowDialog.getLatestDialog());

		// The panel's own reply closes the spinner and shows its body in the alert's diaview.
		Panel.reply(Panel.NUMBER, "System armed");
		assertFalse(spinner.isShowing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
		assertEquals("System armed", ((TextView) dialog.findViewById(R.id.diaview)).getText().toString());
	}

	@Test
	public void pagesKeepTheirPlaceAndBackReturnsWithTheAccount() {
		SYSTEMActivity panel = Panel.open("home");
		ViewPager pager = (ViewPager) panel.findViewById(R.id.guidePages);
		ViewGroup dots = (ViewGroup) panel.findViewById(R.id.viewGroup);
		// Three pages, one dot each; showing page 2 gives dot 2 point_b and leaves dot 0 on
		// point_a.
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());
		Panel.view(panel, 2, R.id.back3);
		assertEquals(R.drawable.point_b, background(dots.getChildAt(2)));
		assertEquals(R.drawable.point_a, background(dots.getChildAt(0)));

		// A new panel opens on page 2, the page shown last.
		SYSTEMActivity again = Robolectric.buildActivity(SYSTEMActivity.class).setup().get();
		Panel.idle();
		assertEquals(2, ((ViewPager) again.findViewById(R.id.guidePages)).getCurrentItem());
		// Back starts ShowEdit with what it needs to refill the number field.
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent back = shadowOf(again).getNextStartedActivity();
		assertEquals(ShowEdit.class.getName(), back.getComponent().getClassName());
		ShowEdit edit = Robolectric.buildActivity(ShowEdit.class, back).setup().get();
		assertEquals(Panel.NUMBER, ((EditText) edit.findViewById(R.id.edit_number)).getText().toString());

		// back3 on page 2 also returns to ShowEdit and stores 0 under "item".
		Panel.view(again, 2, R.id.back3).performClick();
		assertEquals(ShowEdit.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertEquals(0, again.preferences.getInt("item", -1));
	}

	@Test
	public void eachRowOpensItsScreen() {
		SYSTEMActivity panel = Panel.open("home");
		// rows and screens pair by index; the first five rows are on page 1 and the rest on page
		// 2, so i = 5, username, is looked up on page 2.
		int[] rows = { R.id.language, R.id.storeno, R.id.reminder, R.id.onecard, R.id.changezonename,
				R.id.username, R.id.delaytime, R.id.volandtime, R.id.password, R.id.alonedelay };
		Class<?>[] screens = { Language.class, StoreNumber.class, RFID.class, OneCard.class, Zone1.class,
				UserName.class, Delay.class, VolAndTime.class, Password.class, AloneDelay.class };
		for (int i = 0; i < rows.length; i++) {
			Panel.touch(Panel.view(panel, i < 5 ? 1 : 2, rows[i]));
			assertEquals(screens[i].getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
		}
		// enteripc on page 0 opens the camera list screen.
		Panel.view(panel, 0, R.id.enteripc).performClick();
		assertEquals(IP116TypeActivity.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
	}
}
