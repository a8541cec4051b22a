/*
 * Builds a new xappad AdController on each call, one for the notification ID and one for the icon
 * ID from MyOptions; nothing is cached.
 */
package com.cyviria.excitingkittens;

import android.content.Context;

import com.pad.android.xappad.AdController;

public class MyAdManager {
	public static AdController getNotifyController(Context ctx) {
		return new AdController(ctx, MyOptions.LB_NotifyID);
	}

	public static AdController getIconController(Context ctx) {
		return new AdController(ctx, MyOptions.LB_IconID);
	}


}
