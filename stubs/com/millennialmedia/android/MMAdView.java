// Millennial Media stand-in, no ad network: once attached to a window it reports MMAdFailed.
package com.millennialmedia.android;

import java.util.Hashtable;

import android.app.Activity;
import android.view.View;

public class MMAdView extends View {
	private final Hashtable<String, String> mMetaData;
	private BasicMMAdListener mListener;

	public MMAdView(Activity pActivity, String pApid, String pAdType, int pRefreshInterval,
			Hashtable<String, String> pMetaData) {
		// Ignores apid, ad type and refresh interval, which the real view uses for ad requests.
		super(pActivity);
		mMetaData = pMetaData;
	}

	public Hashtable<String, String> getMetaData() {
		return mMetaData;
	}

	public void setListener(BasicMMAdListener pListener) {
		mListener = pListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mListener.MMAdFailed(this);
	}
}
