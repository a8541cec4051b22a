/*
 * Creates one shared MMAdView banner, sized and given an ID by screen size, and adds it to the
 * layout passed on the first call. Later calls return the same view and do not touch their layout
 * argument, so the banner stays in whichever layout received it first.
 */
package com.cyviria.excitingkittens;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.millennialmedia.android.MMAdView;

import java.util.Hashtable;

public class MyAdManagerMM {
	private static MMAdView mainMM = null;
	
	private static boolean isTablet(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Both dimensions must reach 728 pixels, so 800x1280 qualifies but 480x800 does not.
		return (metrics.heightPixels >= 728 && metrics.widthPixels >= 728);
	}
	
	public static MMAdView getMainMM(Activity AA, LinearLayout ll) {
		String adtype = "MMBannerAdBottom";
		if (mainMM == null) {
			Hashtable<String, String> hash = new Hashtable<String, String>();		
			String idMM = MyOptions.MM_IDbig;
			if (isTablet(AA)) {
				hash.put("width", "728");
				hash.put("height", "90");		
				idMM = MyOptions.MM_IDbig;
			} else {
				hash.put("width", "480");
				hash.put("height", "60");
				idMM = MyOptions.MM_IDsmall;
			}
			// The tablet branch asks for a 728x90 banner and any other screen gets 480x60.
			mainMM = new MMAdView(AA, idMM, adtype, 30, hash);
			mainMM.setId(1897808289);
		    mainMM.setListener(new MyMMListener());
		    ll.addView(mainMM, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		return mainMM;
	}

}
