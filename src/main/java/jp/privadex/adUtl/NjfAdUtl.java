/*
 * Puts a banner ad and an optional interstitial on an Activity: the constructor adds the banner at
 * the bottom, hidden; showBanner and hideBanner toggle it; the lifecycle calls forward to the
 * banner.
 */
package jp.privadex.adUtl;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout.LayoutParams;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class NjfAdUtl{

	private AdView adView;
	private InterstitialAd interstitial;

	public NjfAdUtl(Activity activity){
		adView=new AdView(activity);
		adView.setVisibility(View.GONE);
		activity.addContentView(adView,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,Gravity.BOTTOM));
	}

	public void initInterstitial(){
		interstitial=new InterstitialAd();
		interstitial.loadAd();
	}

	public void displayInterstitial(){
		// The null check makes a call before initInterstitial do nothing instead of failing.
		if(interstitial!=null&&interstitial.isLoaded()){
			interstitial.show();
		}
	}

	public void showBanner(){
		adView.setVisibility(View.VISIBLE);
	}

	public void hideBanner(){
		adView.setVisibility(View.GONE);
	}

	public void onPause(){
		adView.pause();
	}

	public void onResume(){
		adView.resume();
	}

	public void onDestroy(){
		adView.destroy();
	}
}
