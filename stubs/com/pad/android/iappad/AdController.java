// LeadBolt stand-in, no ad network: calls are only logged under "LeadBolt".
package com.pad.android.iappad;

import android.app.Activity;
import android.util.Log;

public class AdController {
	private final String mSectionId;

	public AdController(Activity pActivity, String pSectionId) {
		mSectionId = pSectionId;
	}

	public void loadAd() {
		Log.i("LeadBolt", "loadAd " + mSectionId);
	}

	public void destroyAd() {
		Log.i("LeadBolt", "destroyAd " + mSectionId);
	}
}
