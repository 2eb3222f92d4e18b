/*
 * Holds fixed keys, the shared Padding value and one builder per language that puts a zone number
 * after that language's word for zone; zoneen_2(3) gives "Zone 3".
 */
package com.meltazo.o3;

public class Constants {
	public static final String ONECARD = "onecard";
	public static final String ARM = "arm";
	// Side padding of the delay and volume inputs, set by the panel when their row is touched.
	public static int Padding = 0;

	/**
	 * Unlike the other builders, no space comes between the word and the number.
	 */
	public static String zonezh_2(int n) {
		return "防区" + n;
	}

	/**
	 * The en, fr, de, nl and da builders return the same text.
	 */
	public static String zoneen_2(int n) {
		return "Zone " + n;
	}

	/**
	 * zoneru_2 and zonebg_2 return the same text, as do the it, es, pt and pt_pt builders, and the
	 * sk, hu and cs ones.
	 */
	public static String zoneru_2(int n) {
		return "Зона " + n;
	}

	public static String zonefr_2(int n) {
		return "Zone " + n;
	}

	public static String zonede_2(int n) {
		return "Zone " + n;
	}

	public static String zonenl_2(int n) {
		return "Zone " + n;
	}

	public static String zoneit_2(int n) {
		return "Zona " + n;
	}

	public static String zonees_2(int n) {
		return "Zona " + n;
	}

	public static String zonept_2(int n) {
		return "Zona " + n;
	}

	public static String zoneda_2(int n) {
		return "Zone " + n;
	}

	public static String zonept_pt_2(int n) {
		return "Zona " + n;
	}

	public static String zonesw_2(int n) {
		return "Zon " + n;
	}

	public static String zoneno_2(int n) {
		return "Sone " + n;
	}

	public static String zonefi_2(int n) {
		return "Vyöhyke " + n;
	}

	public static String zonepl_2(int n) {
		return "Strefa " + n;
	}

	public static String zonesk_2(int n) {
		return "Zóna " + n;
	}

	public static String zonebg_2(int n) {
		return "Зона " + n;
	}

	public static String zonehu_2(int n) {
		return "Zóna " + n;
	}

	public static String zonecs_2(int n) {
		return "Zóna " + n;
	}

	public static String zonegr_2(int n) {
		return "Ζώνη " + n;
	}

	public static String zoneth_2(int n) {
		return "โซน " + n;
	}
}
