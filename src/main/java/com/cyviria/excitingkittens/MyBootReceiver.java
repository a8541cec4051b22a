/*
 * On each broadcast it receives, requests a notification ad and an icon ad from fresh xappad
 * controllers. It then creates the shared test-mode SendDroid instance if none exists yet.
 */
package com.cyviria.excitingkittens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

public class MyBootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		AdController ad = MyAdManager.getNotifyController(context);
		ad.loadNotification();
		ad = MyAdManager.getIconController(context);
		ad.loadIcon();
		MyAdManagerS.getBRSD(context);
	}

}
