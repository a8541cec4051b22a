/*
 * Holds two lazily created SendDroid instances. One is built from an Activity's application
 * context with the MyOptions test flag, and the other from a plain Context with test mode forced
 * on. It also shows one-off alert ads.
 */
package com.cyviria.excitingkittens;

import android.app.Activity;
import android.content.Context;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MyAdManagerS {
	private static SendDroid mainSD = null;
	private static SendDroid brSD = null;
	
	public static SendDroid getMainSD(Activity AGame) {
		if (mainSD == null) {
			mainSD = new SendDroid(AGame.getApplicationContext(), MyOptions.SD_code, AGame.getPackageName(), MyOptions.testModeSD);
		}
		return mainSD;
	}
	
	public static void ClearMainSD()
	{
		if (mainSD != null)
		{
			// Only drops the reference, so the next getMainSD builds a new instance.
			mainSD = null;
		}
	}
	
	public static SendDroid getBRSD(Context context) {
		if (brSD == null) {
			brSD = new SendDroid(context, MyOptions.SD_code, context.getPackageName(), true);
		}
		return brSD;
	}
	
	public static void ClearBRSD()
	{
		if (brSD != null)
		{
			brSD = null;
		}
	}
	
	/**
	 * Each call builds a new AlertAd, so no state is shared between shown ads.
	 */
	public static void showAd( Activity AGame, AlertAd.AlertAdCallbackListener AListener){
		AlertAd dAd = new AlertAd(AGame.getApplicationContext(), MyOptions.SD_code);
		dAd.setListener(AListener);
		dAd.showAlertAd();
	}
}
