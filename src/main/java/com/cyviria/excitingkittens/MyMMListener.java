package com.cyviria.excitingkittens;

import android.view.animation.AlphaAnimation;

import com.millennialmedia.android.BasicMMAdListener;
import com.millennialmedia.android.MMAdView;

public class MyMMListener extends BasicMMAdListener {

	/**
	 * Dims a failed ad to 20% opacity instead of removing it, so the layout keeps its space.
	 */
	private void hideV(MMAdView mView) {
		// make it appear faded
		AlphaAnimation alpha = new AlphaAnimation(1, 0.2f);
		alpha.setDuration(0); // Make animation instant
		alpha.setFillAfter(true); // Tell it to persist after the animation
		// ends
		mView.startAnimation(alpha);
	}

	/**
	 * Restores full opacity when an ad arrives, undoing hideV.
	 */
	private void showV(MMAdView mView) {
		AlphaAnimation alpha = new AlphaAnimation(0, 1);
		alpha.setDuration(0); // Make animation instant
		alpha.setFillAfter(true); // Tell it to persist after the animation
		// ends
		mView.startAnimation(alpha);
	}

	@Override
	public void MMAdFailed(MMAdView view) {
		hideV(view);
	}

	@Override
	public void MMAdReturned(MMAdView view) {
		showV(view);
	}
}
