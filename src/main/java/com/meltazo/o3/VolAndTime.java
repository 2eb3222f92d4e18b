/*
 * Two inputs, so SettingActivity lays out two zoneadapter rows kept as "volume" and
 * "ringing_time", and both values go into one SMS after their prompts.
 */
package com.meltazo.o3;

import android.os.Bundle;

// The siren's volume (0, 1, 2) and ringing time (1 to 9 min), in one SMS.
public class VolAndTime extends SettingActivity {

	/**
	 * Indexed like LANGUAGES; TIME below uses the same order, so one index gives both prompts of
	 * one language.
	 */
	static final String[] VOLUME = { MESSAGE.CAlarmVolSMS_zh, MESSAGE.CAlarmVolSMS_en, MESSAGE.CAlarmVolSMS_ru,
			MESSAGE.CAlarmVolSMS_fr, MESSAGE.CAlarmVolSMS_de, MESSAGE.CAlarmVolSMS_nl, MESSAGE.CAlarmVolSMS_it,
			MESSAGE.CAlarmVolSMS_es, MESSAGE.CAlarmVolSMS_pt, MESSAGE.CAlarmVolSMS_th, MESSAGE.CAlarmVolSMS_pt_pt,
			MESSAGE.CAlarmVolSMS_gr, MESSAGE.CAlarmVolSMS_da, MESSAGE.CAlarmVolSMS_sw, MESSAGE.CAlarmVolSMS_no,
			MESSAGE.CAlarmVolSMS_fi, MESSAGE.CAlarmVolSMS_pl, MESSAGE.CAlarmVolSMS_sk, MESSAGE.CAlarmVolSMS_hu,
			MESSAGE.CAlarmVolSMS_bg, MESSAGE.CAlarmVolSMS_cs };
	static final String[] TIME = { MESSAGE.CAlarmRingingTimeSMS_zh, MESSAGE.CAlarmRingingTimeSMS_en,
			MESSAGE.CAlarmRingingTimeSMS_ru, MESSAGE.CAlarmRingingTimeSMS_fr, MESSAGE.CAlarmRingingTimeSMS_de,
			MESSAGE.CAlarmRingingTimeSMS_nl, MESSAGE.CAlarmRingingTimeSMS_it, MESSAGE.CAlarmRingingTimeSMS_es,
			MESSAGE.CAlarmRingingTimeSMS_pt, MESSAGE.CAlarmRingingTimeSMS_th, MESSAGE.CAlarmRingingTimeSMS_pt_pt,
			MESSAGE.CAlarmRingingTimeSMS_gr, MESSAGE.CAlarmRingingTimeSMS_da, MESSAGE.CAlarmRingingTimeSMS_sw,
			MESSAGE.CAlarmRingingTimeSMS_no, MESSAGE.CAlarmRingingTimeSMS_fi, MESSAGE.CAlarmRingingTimeSMS_pl,
			MESSAGE.CAlarmRingingTimeSMS_sk, MESSAGE.CAlarmRingingTimeSMS_hu, MESSAGE.CAlarmRingingTimeSMS_bg,
			MESSAGE.CAlarmRingingTimeSMS_cs };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Padding comes after super.onCreate because the inputs it adjusts are created there.
		Padding();
	}

	@Override
	String[] Items() {
		return new String[] { "volume", "ringing_time" };
	}

	@Override
	String[] Hints() {
		return new String[] { getString(R.string.volume), getString(R.string.ringing_time) };
	}

	@Override
	boolean Check(String[] values) {
		// Both must pass: "2" and "5" do, while "3" for volume, or "0" or "10" for time, fail.
		return InRange(values[0], 0, 2) && InRange(values[1], 1, 9);
	}

	@Override
	String Message(String[] values, int language) {
		// Volume prompt, value, time prompt and value follow with nothing between, e.g. values "2"
		// and "5" give VOLUME[language] + "2" + TIME[language] + "5".
		return VOLUME[language] + values[0] + TIME[language] + values[1];
	}
}
