// Stand-in for the ad service's interstitial: fetches nothing, logs what it is told.
package com.google.android.gms.ads;

import android.util.Log;

public class InterstitialAd{

	private boolean loaded;

	public void loadAd(){
		loaded=true;
	}

	public boolean isLoaded(){
		return loaded;
	}

	public void show(){
		Log.i("InterstitialAd","show");
	}
}
