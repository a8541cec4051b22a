/*
 * Keeps one lazily created iappad AdController whose ID depends on screen width.
 * getMainAdController builds it on the first call and reuses it after that. ClearMainAC destroys
 * it and resets the field, so the next get builds a fresh one.
 */
package com.cyviria.excitingkittens;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.pad.android.iappad.AdController;

public class MyAdManagerI {
	private static AdController mainAC = null;
	
	private static boolean isSmall(Activity AGame)
	{
		DisplayMetrics dm = new DisplayMetrics();
		AGame.getWindowManager().getDefaultDisplay().getMetrics(dm);
	    int screenWidth = dm.widthPixels;
		// A screen 468 pixels or wider gets the big ID, so a 480-wide screen counts as big.
		return (screenWidth < 468);
	}
	
	private static AdController GetControler(Activity AGame, String idSmall, String idBig){
		return new AdController(AGame, (isSmall(AGame) ? idSmall : idBig));
	}
	
	public static AdController getMainAdController(Activity AGame) {
		if (mainAC == null) {
			mainAC = GetControler(AGame, MyOptions.LB_IDsmall, MyOptions.LB_IDbig);
		}
		return mainAC;
	}
	
	public static void ClearMainAC()
	{
		if (mainAC != null)
		{
			mainAC.destroyAd();
			mainAC = null;
		}
	}


}
