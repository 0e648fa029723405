/*
 * Stand-in for the ad service's banner view: it is not the ad service and shows no ads. It only
 * lets the layouts hold an AdView and the screens call loadAd.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Nothing is requested: the stand-in has no ad service to ask. */
	public void loadAd(AdRequest request) {
	}
}
