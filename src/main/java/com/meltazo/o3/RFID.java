/*
 * Fills SettingActivity's hooks for one input kept as the DBhelp item "rfid_number", which is sent
 * after the prompt of the account's language.
 */
package com.meltazo.o3;

// The SMS number for RFID tags.
public class RFID extends SettingActivity {

	/**
	 * Same order as SettingActivity.LANGUAGES; index 0 holds the prompt for code "86".
	 */
	static final String[] PROMPTS = { MESSAGE.CRFIDCardPhoneSMS_zh, MESSAGE.CRFIDCardPhoneSMS_en,
			MESSAGE.CRFIDCardPhoneSMS_ru, MESSAGE.CRFIDCardPhoneSMS_fr, MESSAGE.CRFIDCardPhoneSMS_de,
			MESSAGE.CRFIDCardPhoneSMS_nl, MESSAGE.CRFIDCardPhoneSMS_it, MESSAGE.CRFIDCardPhoneSMS_es,
			MESSAGE.CRFIDCardPhoneSMS_pt, MESSAGE.CRFIDCardPhoneSMS_th, MESSAGE.CRFIDCardPhoneSMS_pt_pt,
			MESSAGE.CRFIDCardPhoneSMS_gr, MESSAGE.CRFIDCardPhoneSMS_da, MESSAGE.CRFIDCardPhoneSMS_sw,
			MESSAGE.CRFIDCardPhoneSMS_no, MESSAGE.CRFIDCardPhoneSMS_fi, MESSAGE.CRFIDCardPhoneSMS_pl,
			MESSAGE.CRFIDCardPhoneSMS_sk, MESSAGE.CRFIDCardPhoneSMS_hu, MESSAGE.CRFIDCardPhoneSMS_bg,
			MESSAGE.CRFIDCardPhoneSMS_cs };

	@Override
	String[] Items() {
		return new String[] { "rfid_number" };
	}

	@Override
	String[] Hints() {
		return new String[] { getString(R.string.rfid_number) };
	}

	@Override
	boolean Check(String[] values) {
		// Zero digits are allowed, so an empty field passes and the SMS is the prompt alone;
		// letters, "+" or 21 digits fail.
		return values[0].matches("\\d{0,20}");
	}

	@Override
	String Message(String[] values, int language) {
		return PROMPTS[language] + values[0];
	}
}
