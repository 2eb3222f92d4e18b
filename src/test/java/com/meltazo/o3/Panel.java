package com.meltazo.o3;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

// Drives the O3 screens as a user and the panel do.
final class Panel {
	// The phone's SMS service, which Robolectric lacks, splits a long text as a phone does.
	@Implements(SmsManager.class)
	public static class DividingSmsManager extends ShadowSmsManager {
		@Implementation
		protected ArrayList<String> divideMessage(String text) {
			// Splits the text as the platform does, so long settings go out as a multipart
			// message.
			return SmsMessage.fragmentText(text);
		}
	}

	/**
	 * Replies count only from this number; the tests use another number to check rejection.
	 */
	static final String NUMBER = "5551234";

	// Opens the control panel of the account through the account screen.
	static SYSTEMActivity open(String account) {
		// Clears both the single and the multipart records, so lastSms and sent see only what this
		// test sends.
		sms().clearLastSentTextMessageParams();
		sms().clearLastSentMultipartTextMessageParams();
		ShowEdit edit = Robolectric.buildActivity(ShowEdit.class).setup().get();
		((EditText) edit.findViewById(R.id.edit_account)).setText(account);
		((EditText) edit.findViewById(R.id.edit_number)).setText(NUMBER);
		edit.findViewById(R.id.enter).performClick();
		return next(edit, SYSTEMActivity.class);
	}

	static void idle() {
		// Runs only the tasks that are already due; it does not advance the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// A view of the panel's page: the pager shows that page first, so that the page is laid out.
	static View view(SYSTEMActivity panel, int page, int id) {
		((ViewPager) panel.findViewById(R.id.guidePages)).setCurrentItem(page, false);
		// The page is set without smooth scrolling, so it is current before the idle.
		idle();
		return panel.findViewById(id);
	}

	// Builds the activity that from started last, which must be of class cls.
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails naming the class actually started. When nothing was started the intent is null and
		// this throws a NullPointerException.
		if (!intent.getComponent().getClassName().equals(cls.getName())) {
			throw new AssertionError("started " + intent.getComponent().getClassName());
		}
		T activity = Robolectric.buildActivity(cls, intent).setup().get();
		idle();
		return activity;
	}

	// Picks row of the Language screen that the panel opens; returns the panel it goes back to.
	static SYSTEMActivity language(SYSTEMActivity panel, int row) {
		touch(view(panel, 1, R.id.language));
		Language language = next(panel, Language.class);
		((RadioGroup) ((LinearLayout) language.findViewById(R.id.userLinear)).getChildAt(0)).getChildAt(row).performClick();
		// row counts from 0 within the language group.
		return next(language, SYSTEMActivity.class);
	}

	// Touches a row of the panel: down, then up.
	static void touch(View row) {
		long now = SystemClock.uptimeMillis();
		row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	static ShadowSmsManager sms() {
		return shadowOf(SmsManager.getDefault());
	}

	// The text of the last SMS sent, checking that it went to the panel.
	static String lastSms() {
		ShadowSmsManager.TextSmsParams params = sms().getLastSentTextMessageParams();
		// Null when nothing was sent since the last clear.
		if (params == null) {
			return null;
		}
		if (!NUMBER.equals(params.getDestinationAddress())) {
			throw new AssertionError("sent to " + params.getDestinationAddress());
		}
		return params.getText();
	}

	// The panel's reply SMS, as the system broadcasts it.
	static void reply(String from, String body) {
		Application app = RuntimeEnvironment.getApplication();
		// Granted so that a receiver guarded by this permission still gets the broadcast.
		shadowOf(app).grantPermissions(Manifest.permission.BROADCAST_SMS);
		Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
		intent.putExtra("pdus", new Object[] { pdu(from, body) });
		app.sendBroadcast(intent);
		idle();
	}

	// An SMS-DELIVER PDU with a UCS-2 body.
	static byte[] pdu(String from, String body) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(0);
		out.write(0x04);
		// The address length counts digits, not bytes: 7 for NUMBER.
		out.write(from.length());
		out.write(0x81);
		// An odd count is padded with F, so "5551234" becomes "5551234F".
		String digits = from.length() % 2 == 0 ? from : from + "F";
		for (int i = 0; i < digits.length(); i += 2) {
			// Each pair of digits is written swapped: "55", "51", "23", "4F" give 0x55, 0x15,
			// 0x32, 0xF4.
			out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
		}
		out.write(0);
		out.write(0x08);
		out.writeBytes(new byte[] { 0x62, 0x21, 0x21, 0, 0, 0, 0 });
		byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
		// The byte count must fit in one byte, so the body holds at most 127 characters.
		out.write(text.length);
		out.writeBytes(text);
		return out.toByteArray();
	}
}
