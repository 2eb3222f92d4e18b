package com.meltazo.o3;

// The panel's five call numbers and five SMS numbers. The TEL and SMS texts are the same in every
// language, so one pair serves all.
public class StoreNumber extends SettingActivity {

	@Override
	String[] Items() {
		return new String[] { "tel1", "tel2", "tel3", "tel4", "tel5", "sms1", "sms2", "sms3", "sms4", "sms5" };
	}

	@Override
	String[] Hints() {
		String[] hints = new String[10];
		// Hints 0 to 4 are call numbers 1 to 5 and hints 5 to 9 are SMS numbers 1 to 5, in the
		// order of Items.
		for (int i = 0; i < 5; i++) {
			hints[i] = getString(R.string.call_number) + " " + (i + 1);
			hints[i + 5] = getString(R.string.sms_number) + " " + (i + 1);
		}
		return hints;
	}

	@Override
	boolean Check(String[] values) {
		for (String value : values) {
			// Each value has up to 20 digits; an empty slot passes.
			if (!value.matches("\\d{0,20}")) {
				return false;
			}
		}
		return true;
	}

	@Override
	String Message(String[] values, int language) {
		// The call numbers fill the first text and the SMS numbers, from index 5, the second.
		return Slots(MESSAGE.CSaveTelPhoneSMS_en, values, 0) + "\r\n"
				+ Slots(MESSAGE.CSaveTelPhoneMessageSMS_en, values, 5);
	}

	// Each number after its slot's "n." on that slot's line.
	static String Slots(String text, String[] values, int first) {
		String[] lines = text.split("\r\n");
		StringBuilder sb = new StringBuilder(lines[0]);
		for (int i = 1; i < lines.length; i++) {
			sb.append("\r\n").append(lines[i]).append(values[first + i - 1]);
		}
		return sb.toString();
	}
}
