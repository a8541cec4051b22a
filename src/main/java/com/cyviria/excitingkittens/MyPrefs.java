/*
 * Shared-preference file and key names with their defaults, plus a mapping from a stored period
 * index to seconds.
 */
package com.cyviria.excitingkittens;

public class MyPrefs {
	public static final String pfName = "WP_PREFS";
	public static final String pfFirstTime = "firsttime";

	public static final String pfPeriod = "period";
	public static final int periodDef = 2; // 1 min
	private static final float timeDef0 = 15.0f;

	/**
	 * Indexes 0 to 4 give 15, 30, 60, 120 and 300. Any other index, such as -1 or 5, falls back to
	 * 15.
	 */
	public static float getPeriod(int APeriod) {
		float res = timeDef0;
		switch (APeriod) {
		case 0:
			res = 15.0f;
			break;
		case 1:
			res = 30.0f;
			break;

		case 2:
			res = 60.0f;
			break;

		case 3:
			res = 120.0f;
			break;

		case 4:
			res =  300.0f;
			break;

		default:
			break;
		}
		return res;
	}

	public static final String pfSnow = "snowing";
	public static final boolean snowDef = false;

	public static final String pfRipple = "ripple";
	public static final boolean rippleDef = true; 

}
