// SendDroid stand-in, no server: takes its arguments only.
package com.senddroid;

import android.content.Context;

public class SendDroid {
	public SendDroid(Context pContext, String pAppCode, String pPackageName, boolean pTestMode) {
	}

	public interface OnOptInListener {
		void optinCompleted(Context pContext, boolean pFullAccess, boolean pSuccess);
	}
}
