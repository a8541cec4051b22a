// SendDroid stand-in, no ad network: showing an ad reports an error to the listener.
package com.senddroid;

import android.content.Context;

public class AlertAd {
	private AlertAdCallbackListener mListener;

	public AlertAd(Context pContext, String pAppCode) {
	}

	public void setListener(AlertAdCallbackListener pListener) {
		mListener = pListener;
	}

	public void showAlertAd() {
		mListener.alertAdError(this, "no ad network here");
	}

	public interface AlertAdCallbackListener {
		void alertAdLoaded(AlertAd pAd);

		void alertAdDisplayed(AlertAd pAd);

		void alertAdClosed(AlertAd pAd, boolean pClicked);

		void alertAdError(AlertAd pAd, String pError);
	}
}
