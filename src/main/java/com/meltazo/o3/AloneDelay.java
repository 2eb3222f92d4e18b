/*
 * Keeps all of Delay's behaviour, its onCreate, range check and message, and changes only the item
 * name, the hint and the prompt table. Delay.Message calls Prompts(), so with this override the
 * message begins with this class's prompt.
 */
package com.meltazo.o3;

// The single-zone delay, 0 to 300 s, set as the entry and exit delay is.
public class AloneDelay extends Delay {

	/**
	 * One prompt per language index, in the same order as Delay.PROMPTS, so index 1 picks the _en
	 * entry; Message needs both tables to keep this order.
	 */
	static final String[] PROMPTS = { MESSAGE.CIndependentDelayTimeSMS_zh, MESSAGE.CIndependentDelayTimeSMS_en,
			MESSAGE.CIndependentDelayTimeSMS_ru, MESSAGE.CIndependentDelayTimeSMS_fr,
			MESSAGE.CIndependentDelayTimeSMS_de, MESSAGE.CIndependentDelayTimeSMS_nl,
			MESSAGE.CIndependentDelayTimeSMS_it, MESSAGE.CIndependentDelayTimeSMS_es,
			MESSAGE.CIndependentDelayTimeSMS_pt, MESSAGE.CIndependentDelayTimeSMS_th,
			MESSAGE.CIndependentDelayTimeSMS_pt_pt, MESSAGE.CIndependentDelayTimeSMS_gr,
			MESSAGE.CIndependentDelayTimeSMS_da, MESSAGE.CIndependentDelayTimeSMS_sw,
			MESSAGE.CIndependentDelayTimeSMS_no, MESSAGE.CIndependentDelayTimeSMS_fi,
			MESSAGE.CIndependentDelayTimeSMS_pl, MESSAGE.CIndependentDelayTimeSMS_sk,
			MESSAGE.CIndependentDelayTimeSMS_hu, MESSAGE.CIndependentDelayTimeSMS_bg,
			MESSAGE.CIndependentDelayTimeSMS_cs };

	@Override
	String[] Items() {
		// A different item name from Delay's "delay", so the two delays keep separate values.
		return new String[] { "alone_delay" };
	}

	@Override
	String[] Hints() {
		return new String[] { getString(R.string.alone_delay) };
	}

	@Override
	String[] Prompts() {
		return PROMPTS;
	}
}
