/*
 * Stand-in for the ad service's request: it is not the ad service and carries nothing. It only
 * lets the screens build one with new AdRequest.Builder().build().
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
