/*
 * Supplies SettingActivity with one item, "delay", its hint, a check that passes the bounds 0 and
 * 300 to InRange, and a message built from the prompt for the chosen language followed by the
 * entered value.
 */
package com.meltazo.o3;

import android.os.Bundle;

// The entry and exit delay, 0 to 300 s.
public class Delay extends SettingActivity {

	/**
	 * 21 prompts in the language-index order shared with AloneDelay.PROMPTS.
	 */
	static final String[] PROMPTS = { MESSAGE.CDelayTimeSMS_zh, MESSAGE.CDelayTimeSMS_en, MESSAGE.CDelayTimeSMS_ru,
			MESSAGE.CDelayTimeSMS_fr, MESSAGE.CDelayTimeSMS_de, MESSAGE.CDelayTimeSMS_nl, MESSAGE.CDelayTimeSMS_it,
			MESSAGE.CDelayTimeSMS_es, MESSAGE.CDelayTimeSMS_pt, MESSAGE.CDelayTimeSMS_th,
			MESSAGE.CDelayTimeSMS_pt_pt, MESSAGE.CDelayTimeSMS_gr, MESSAGE.CDelayTimeSMS_da,
			MESSAGE.CDelayTimeSMS_sw, MESSAGE.CDelayTimeSMS_no, MESSAGE.CDelayTimeSMS_fi, MESSAGE.CDelayTimeSMS_pl,
			MESSAGE.CDelayTimeSMS_sk, MESSAGE.CDelayTimeSMS_hu, MESSAGE.CDelayTimeSMS_bg, MESSAGE.CDelayTimeSMS_cs };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Padding();
	}

	@Override
	String[] Items() {
		return new String[] { "delay" };
	}

	@Override
	String[] Hints() {
		return new String[] { getString(R.string.delay) };
	}

	@Override
	boolean Check(String[] values) {
		// Items gives one item, so values[0] is the only value.
		return InRange(values[0], 0, 300);
	}

	/**
	 * AloneDelay overrides this, and Message uses whichever table applies.
	 */
	String[] Prompts() {
		return PROMPTS;
	}

	@Override
	String Message(String[] values, int language) {
		// Example: language 1 and value "60" give CDelayTimeSMS_en followed by "60"; an index
		// outside 0 to 20 throws ArrayIndexOutOfBoundsException.
		return Prompts()[language] + values[0];
	}
}
