package com.cyviria.excitingkittens;

import android.content.Context;

import com.pad.android.xappad.AdController;

/**
 * Builds a new controller on every call and caches nothing, unlike the other managers.
 */
public class MyAdManager {
	public static AdController getNotifyController(Context ctx) {
		AdController ad = null;
		ad = new AdController(ctx, MyOptions.LB_NotifyID);
		return ad;
	}

	public static AdController getIconController(Context ctx) {
		AdController ad = null;
		ad = new AdController(ctx, MyOptions.LB_IconID);
		return ad;
	}


}
