/*
 * Fills SettingActivity's hooks for a single input kept as the DBhelp item "password"; the SMS is
 * the prompt of the account's language with the value appended.
 */
package com.meltazo.o3;

// The disarm password, 4 to 6 digits.
public class Password extends SettingActivity {

	/**
	 * In LANGUAGES order, so index 1 is the prompt for code "1".
	 */
	static final String[] PROMPTS = { MESSAGE.CPassWordSMS_zh, MESSAGE.CPassWordSMS_en, MESSAGE.CPassWordSMS_ru,
			MESSAGE.CPassWordSMS_fr, MESSAGE.CPassWordSMS_de, MESSAGE.CPassWordSMS_nl, MESSAGE.CPassWordSMS_it,
			MESSAGE.CPassWordSMS_es, MESSAGE.CPassWordSMS_pt, MESSAGE.CPassWordSMS_th, MESSAGE.CPassWordSMS_pt_pt,
			MESSAGE.CPassWordSMS_gr, MESSAGE.CPassWordSMS_da, MESSAGE.CPassWordSMS_sw, MESSAGE.CPassWordSMS_no,
			MESSAGE.CPassWordSMS_fi, MESSAGE.CPassWordSMS_pl, MESSAGE.CPassWordSMS_sk, MESSAGE.CPassWordSMS_hu,
			MESSAGE.CPassWordSMS_bg, MESSAGE.CPassWordSMS_cs };

	@Override
	String[] Items() {
		return new String[] { "password" };
	}

	@Override
	String[] Hints() {
		return new String[] { getString(R.string.password) };
	}

	@Override
	boolean Check(String[] values) {
		// matches needs the whole trimmed value to fit: "12345" passes, while "123" and "1234567"
		// fail.
		return values[0].matches("\\d{4,6}");
	}

	@Override
	String Message(String[] values, int language) {
		return PROMPTS[language] + values[0];
	}
}
