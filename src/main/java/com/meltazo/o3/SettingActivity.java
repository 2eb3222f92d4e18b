/*
 * Subclasses only supply the four hooks. onCreate builds one EditText per item and fills it from
 * DBhelp under the account named by the preference "name", escaped by Strings. Done trims the
 * inputs and checks them, writes each to DBhelp, and only then builds the SMS and sends it to the
 * stored host number. An SMS receiver, alive from onStart to onStop, keeps a reply from the host
 * number in ReciverMessage. It then asks the handler for message 10, whose dialog leads back to
 * SYSTEMActivity through Back.
 */
package com.meltazo.o3;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltazo.ip116.BaseActivity;

import java.util.Arrays;

// The part that the settings screens share, in the form of OneCard: the stored values shown, Done
// checks them, stores them, sends the prompt of the account's language with them to the panel and
// shows its reply.
public abstract class SettingActivity extends BaseActivity {

	// The language codes of OneCard's prompts; each screen lists its prompts in the same order.
	public static final String[] LANGUAGES = { "86", "1", "7", "33", "49", "31", "39", "34", "55", "66",
			"351", "30", "45", "46", "47", "358", "48", "421", "36", "359", "420" };

	Button cancel;
	Button finish;
	EditText[] editTexts;
	SharedPreferences sp;
	DBhelp bhelp;
	/**
	 * Bound to the looper of the thread running onCreate, the main one, so Dialog runs there.
	 */
	myhandler handler;
	Myreciver myreciver;
	/**
	 * Written by the receiver and read by Dialog when message 10 arrives.
	 */
	String ReciverMessage;

	// The DBhelp items of the values, one input each.
	abstract String[] Items();

	// The inputs' names; a single input's name is the screen's title.
	abstract String[] Hints();

	// Whether every value is in the range that the prompt states.
	abstract boolean Check(String[] values);

	// The SMS for the values, with the prompts of LANGUAGES[language].
	abstract String Message(String[] values, int language);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		sp = getSharedPreferences("com.meltazo.o3", Context.MODE_PRIVATE);
		bhelp = new DBhelp(this);
		handler = new myhandler(Looper.myLooper());
		String[] items = Items();
		editTexts = new EditText[items.length];
		// A single item uses the onecard layout and shows its hint as the title. Two or more items
		// become inflated zoneadapter rows with hints, so Hints must return at least as many
		// entries as Items.
		if (items.length == 1) {
			setContentView(R.layout.onecard);
			editTexts[0] = (EditText) findViewById(R.id.edittext);
			((TextView) findViewById(R.id.account)).setText(Hints()[0]);
		} else {
			setContentView(R.layout.username);
			LinearLayout userLinear = (LinearLayout) findViewById(R.id.userLinear);
			for (int i = 0; i < items.length; i++) {
				View view = LayoutInflater.from(this).inflate(R.layout.zoneadapter, null);
				editTexts[i] = (EditText) view.findViewById(R.id.zText);
				editTexts[i].setHint(Hints()[i]);
				userLinear.addView(view);
			}
		}
		for (int i = 0; i < items.length; i++) {
			// Each input starts with the value stored for its item under the current account.
			editTexts[i].setText(bhelp.STATUE(items[i], Strings(filename())));
		}
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		Listeners();
	}

	// The side padding of the inputs, as the panel set it when the row was touched.
	public void Padding() {
		for (EditText editText : editTexts) {
			editText.setPadding(Constants.Padding, editText.getPaddingTop(), Constants.Padding,
					editText.getPaddingBottom());
		}
	}

	public void Listeners() {
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Back();
			}
		});
		finish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String[] values = new String[editTexts.length];
				for (int i = 0; i < values.length; i++) {
					values[i] = editTexts[i].getText().toString().trim();
				}
				// One failing value stops everything: nothing is stored or sent.
				if (!Check(values)) {
					Toast.makeText(SettingActivity.this, getResources().getString(R.string.notice), Toast.LENGTH_SHORT).show();
					return;
				}
				for (int i = 0; i < values.length; i++) {
					bhelp.UPDATE(Items()[i], values[i], Strings(filename()));
				}
				// The stored code is turned into its position in LANGUAGES, e.g. "33" gives 3,
				// which picks the matching entry of each prompt array.
				int language = Arrays.asList(LANGUAGES).indexOf(bhelp.STATUE("language", Strings(filename())));
				String message = Message(values, language);
				String hostnumber = bhelp.STATUE("host_number", Strings(filename()));
				SmsManager manager = SmsManager.getDefault();
				// 70 characters is the size of a single SMS in 16-bit encoding; a longer text is
				// split by divideMessage and sent as parts.
				if (message.length() > 70) {
					manager.sendMultipartTextMessage(hostnumber, null, manager.divideMessage(message), null, null);
				} else {
					manager.sendTextMessage(hostnumber, null, message, null, null);
				}
				// Constant.Second is set before Constant.Process is called; the receiver calls
				// Constant.Close once the panel answers.
				Constant.Second = 30;
				Constant.Process(SettingActivity.this);
			}
		});
	}

	public void Back() {
		startActivity(new Intent(this, SYSTEMActivity.class));
		finish();
	}

	public String filename() {
		return sp.getString("name", "");
	}

	public String Strings(String str) {
		return str.replace("'", "''");
	}

	// Whether value is a whole number from min to max.
	public static boolean InRange(String value, int min, int max) {
		// Only up to four digits pass, which rejects empty text, signs and spaces and keeps
		// parseInt in range: "2" in 0 to 2 passes, while "3", "-1" and "12345" fail.
		if (!value.matches("\\d{1,4}")) {
			return false;
		}
		int number = Integer.parseInt(value);
		return number >= min && number <= max;
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		if (keycode == KeyEvent.KEYCODE_BACK) {
			Back();
		}
		return false;
	}

	class myhandler extends Handler {

		public myhandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 10) {
				Dialog();
			}
		}
	}

	public void Dialog() {
		View layout = getLayoutInflater().inflate(R.layout.dialog_1, (ViewGroup) findViewById(R.id.dialog_1));
		((TextView) layout.findViewById(R.id.diaview)).setText(ReciverMessage);
		new AlertDialog.Builder(this).setView(layout)
				.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Back();
					}
				}).show();
	}

	@Override
	protected void onStart() {
		myreciver = new Myreciver();
		// Registered here and unregistered in onStop, so replies are caught only while the screen
		// is visible.
		registerReceiver(myreciver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
		super.onStart();
	}

	@Override
	protected void onStop() {
		unregisterReceiver(myreciver);
		super.onStop();
	}

	class Myreciver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			Object[] pdus = (Object[]) intent.getExtras().get("pdus");
			StringBuilder sb = new StringBuilder();
			String address = null;
			for (int i = 0; i < pdus.length; i++) {
				SmsMessage message = SmsMessage.createFromPdu((byte[]) pdus[i]);
				// Parts are joined in PDU order into one text; the sender is taken from the last
				// part.
				sb.append(message.getDisplayMessageBody());
				address = message.getDisplayOriginatingAddress();
			}
			ReciverMessage = sb.toString();
			String hostnumber = bhelp.STATUE("host_number", Strings(filename()));
			// A contains test, so a sender written with a country prefix still matches a stored
			// number without one.
			if (hostnumber != null && address.indexOf(hostnumber, 0) >= 0) {
				Constant.Close();
				handler.sendEmptyMessage(10);
			}
		}
	}
}
