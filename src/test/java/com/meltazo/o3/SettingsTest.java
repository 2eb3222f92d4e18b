/*
 * Each test reaches one SettingActivity through the panel and checks that bad input gives the
 * notice toast and sends nothing. It then checks that good input sends the exact command text and
 * shows the waiting spinner. Values go into the screen's editTexts by index, and sent() joins a
 * multipart SMS so that long commands compare as one string. The language test checks that the
 * chosen language changes the prefix the speed dial sends.
 */
package com.meltazo.o3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

// The settings screens, each opened from its row of the panel.
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * The panel opened last; the language test replaces it with each panel it returns to.
	 */
	SYSTEMActivity panel;

	<T extends SettingActivity> T open(int page, int row, Class<T> cls) {
		panel = Panel.open("home");
		Panel.touch(Panel.view(panel, page, row));
		return Panel.next(panel, cls);
	}

	static void done(SettingActivity screen, String... values) {
		// values[i] goes into editTexts[i]; fields past the values given keep their text, and Done
		// is tapped once.
		for (int i = 0; i < values.length; i++) {
			screen.editTexts[i].setText(values[i]);
		}
		screen.findViewById(R.id.done).performClick();
	}

	// What was sent to the panel, in one part or several.
	static String sent() {
		ShadowSmsManager.TextMultipartParams parts = Panel.sms().getLastSentMultipartTextMessageParams();
		// The multipart record is checked first; with none, the single-part text is returned,
		// which may be null.
		return parts == null ? Panel.lastSms() : String.join("", parts.getParts());
	}

	static void refusedThenSent(SettingActivity screen, String[] bad, String[] good, String expected) {
		done(screen, bad);
		assertEquals(screen.getString(R.string.notice), ShadowToast.getTextOfLatestToast());
		// Null only because Panel.open cleared both SMS records.
		assertNull(sent());
		done(screen, good);
		assertEquals(expected, sent());
		Dialog spinner = ShadowDialog.getLatestDialog();
		assertTrue(spinner instanceof ProgressDialog && spinner.isShowing());
	}

	@Test
	public void languagePicksThePromptsOfTheOtherScreens() {
		panel = Panel.open("home");
		Panel.touch(Panel.view(panel, 1, R.id.language));
		Language language = Panel.next(panel, Language.class);
		RadioGroup group = (RadioGroup) ((LinearLayout) language.findViewById(R.id.userLinear)).getChildAt(0);
		// 21 language rows, and row 1 is checked for a new account.
		assertEquals(21, group.getChildCount());
		assertTrue(((RadioButton) group.getChildAt(1)).isChecked());
		group.getChildAt(4).performClick();
		panel = Panel.next(language, SYSTEMActivity.class);
		// Picking row 4 stores 4 under "choose", and the speed dial then sends the German prefix.
		assertEquals(4, panel.preferences.getInt("choose", -1));
		assertEquals(MESSAGE.COneKeyOpenPhoneSMS_de + "123", speedDial(panel));

		panel = Panel.language(panel, 18);
		// Row 18 is stored for the account as language "36", not as its row number.
		assertEquals("36", panel.bhelp.STATUE("language", "home"));
		assertEquals(MESSAGE.COneKeyOpenPhoneSMS_hu + "123", speedDial(panel));
	}

	static String speedDial(SYSTEMActivity panel) {
		// Sends "123" from the speed dial, so the prefix shows which language is in use.
		Panel.touch(Panel.view(panel, 1, R.id.onecard));
		OneCard card = Panel.next(panel, OneCard.class);
		((EditText) card.findViewById(R.id.edittext)).setText("123");
		card.findViewById(R.id.done).performClick();
		return Panel.lastSms();
	}

	@Test
	public void storeNumberPutsEachNumberOnItsSlot() {
		StoreNumber screen = open(1, R.id.storeno, StoreNumber.class);
		// Ten fields: five phone slots, then five SMS slots, so "222" at index 6 is SMS slot 2;
		// "11a" in the first field gets the whole set refused.
		String[] good = { "111", "", "", "", "", "", "222", "", "", "" };
		String[] bad = good.clone();
		bad[0] = "11a";
		refusedThenSent(screen, bad, good,
				"TEL: \r\n1. 111\r\n2. \r\n3. \r\n4. \r\n5.\r\nSMS: \r\n1. \r\n2. 222\r\n3. \r\n4. \r\n5.");
	}

	@Test
	public void rfidNumberTakesUpToTwentyDigits() {
		RFID screen = open(1, R.id.reminder, RFID.class);
		// 21 digits are refused and seven are sent.
		refusedThenSent(screen, new String[] { "123456789012345678901" }, new String[] { "5550000" },
				MESSAGE.CRFIDCardPhoneSMS_en + "5550000");
	}

	@Test
	public void delayTakesUpTo300sAndShowsTheReply() {
		Delay screen = open(2, R.id.delaytime, Delay.class);
		// The field's left padding must equal Constants.Padding.
		assertEquals(Constants.Padding, screen.editTexts[0].getPaddingLeft());
		refusedThenSent(screen, new String[] { "301" }, new String[] { "30" }, MESSAGE.CDelayTimeSMS_en + "30");
		// After the reply, OK returns to the panel, and the delay is stored for the account.
		Panel.reply(Panel.NUMBER, "Delay 30");
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Panel.idle();
		assertEquals(SYSTEMActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertEquals("30", screen.bhelp.STATUE("delay", "home"));
	}

	@Test
	public void aloneDelayTakesUpTo300s() {
		AloneDelay screen = open(2, R.id.alonedelay, AloneDelay.class);
		// A word is refused, and 300 is sent.
		refusedThenSent(screen, new String[] { "ten" }, new String[] { "300" },
				MESSAGE.CIndependentDelayTimeSMS_en + "300");
	}

	@Test
	public void volumeAndTimeGoInOneSms() {
		VolAndTime screen = open(2, R.id.volandtime, VolAndTime.class);
		// The pair 3 and 5 is refused; 2 and 9 go out in one SMS, each after its own prefix.
		refusedThenSent(screen, new String[] { "3", "5" }, new String[] { "2", "9" },
				MESSAGE.CAlarmVolSMS_en + "2" + MESSAGE.CAlarmRingingTimeSMS_en + "9");
	}

	@Test
	public void passwordTakesFourToSixDigits() {
		Password screen = open(2, R.id.password, Password.class);
		// Three digits are refused, and four are sent.
		refusedThenSent(screen, new String[] { "123" }, new String[] { "1234" }, MESSAGE.CPassWordSMS_en + "1234");
	}
}
