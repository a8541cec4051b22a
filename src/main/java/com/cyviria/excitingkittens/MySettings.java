/*
 * Builds the preference screen with an alert ad over the banner. When the alert ad fails,
 * OnSdFailed loads an ad from the shared controller instead. onDestroy clears the shared ad
 * objects, so the next screen builds new ones.
 */
package com.cyviria.excitingkittens;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/** The wallpaper's settings, in the file that MyService listens to, above the ads' banner. */
public class MySettings extends PreferenceActivity implements MySDAdFailed {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before addPreferencesFromResource, so the preferences are read from and
		// written to that file.
		getPreferenceManager().setSharedPreferencesName(MyPrefs.pfName);
		addPreferencesFromResource(R.xml.prefs);
		setContentView(R.layout.settings);
		MyAdManagerMM.getMainMM(this, findViewById(R.id.adLayout));
		MyAdManagerS.getMainSD(this);
		MyAdManagerS.showAd(this, new MySDListener(this));
	}

	@Override
	public void OnSdFailed() {
		MyAdManagerI.getMainAdController(this).loadAd();
	}

	@Override
	protected void onDestroy() {
		MyAdManagerI.ClearMainAC();
		MyAdManagerS.ClearMainSD();
		super.onDestroy();
	}
}
