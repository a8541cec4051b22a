// LeadBolt stand-in, no ad network: calls are only logged under "LeadBolt".
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final String mSectionId;

	public AdController(Context pContext, String pSectionId) {
		mSectionId = pSectionId;
	}

	public void loadNotification() {
		Log.i("LeadBolt", "loadNotification " + mSectionId);
	}

	public void loadIcon() {
		Log.i("LeadBolt", "loadIcon " + mSectionId);
	}
}
