package com.meltazo.o3;

import android.os.Bundle;

// The single-zone delay, 0 to 300 s.
public class AloneDelay extends SettingActivity {

	static final String[] PROMPTS = { MESSAGE.CIndependentDelayTimeSMS_zh, MESSAGE.CIndependentDelayTimeSMS_en,
			MESSAGE.CIndependentDelayTimeSMS_ru, MESSAGE.CIndependentDelayTimeSMS_fr,
			MESSAGE.CIndependentDelayTimeSMS_de, MESSAGE.CIndepnldnltDelayTimeSMS_nl,
			MESSAGE.CIndepnldnltDelayTimeSMS_it, MESSAGE.CIndependentDelayTimeSMS_es,
			MESSAGE.CIndependentDelayTimeSMS_pt, MESSAGE.CIndependentDelayTimeSMS_th,
			MESSAGE.CIndependentDelayTimeSMS_pt_pt, MESSAGE.CIndependentDelayTimeSMS_gr,
			MESSAGE.CIndependentDelayTimeSMS_da, MESSAGE.CIndependentDelayTimeSMS_sw,
			MESSAGE.CIndependentDelayTimeSMS_no, MESSAGE.CIndependentDelayTimeSMS_fi,
			MESSAGE.CIndependentDelayTimeSMS_pl, MESSAGE.CIndependentDelayTimeSMS_sk,
			MESSAGE.CIndependentDelayTimeSMS_hu, MESSAGE.CIndependentDelayTimeSMS_bg,
			MESSAGE.CIndependentDelayTimeSMS_cs };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Padding();
	}

	@Override
	String[] Items() {
		return new String[] { "alone_delay" };
	}

	@Override
	String[] Hints() {
		return new String[] { getString(R.string.alone_delay) };
	}

	@Override
	boolean Check(String[] values) {
		return InRange(values[0], 0, 300);
	}

	@Override
	String Message(String[] values, int language) {
		return PROMPTS[language] + values[0];
	}
}
