/*
 * Receives SendDroid opt-in and alert-ad events and logs each under MyOptions._tag. Only alert-ad
 * errors are passed on, to the MySDAdFailed given at construction.
 */
package com.cyviria.excitingkittens;

import android.content.Context;
import android.util.Log;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MySDListener implements SendDroid.OnOptInListener, AlertAd.AlertAdCallbackListener {
	/**
	 * Set once in the constructor and never replaced.
	 */
	private MySDAdFailed ss;

	public MySDListener(MySDAdFailed ASett) {
		ss = ASett;
	}

	@Override
	public void optinCompleted(Context context, boolean fullAccess,
			boolean success) {
		Log.d(MyOptions._tag, "opt-in completed");
	}

	@Override
	public void alertAdClosed(AlertAd ad, boolean clicked) {
		Log.d(MyOptions._tag, "sd-ad closed");
	}

	@Override
	public void alertAdDisplayed(AlertAd ad) {
		Log.d(MyOptions._tag, "sd-ad displayed");
	}

	@Override
	public void alertAdError(AlertAd ad, String error) {
		Log.d(MyOptions._tag, "sd-ad error: " + error);
		ss.OnSdFailed();
	}

	@Override
	public void alertAdLoaded(AlertAd ad) {
		Log.d(MyOptions._tag, "sd-ad loaded");
	}

}
