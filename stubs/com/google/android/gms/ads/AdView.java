// Stand-in for the ad service's banner: a plain bar saying "AD"; fetches nothing, logs what it is told.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

public class AdView extends TextView{

	public AdView(Context context){
		super(context);
		setText("AD");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
	}

	public void pause(){
		Log.i("AdView","pause");
	}

	public void resume(){
		Log.i("AdView","resume");
	}

	public void destroy(){
		Log.i("AdView","destroy");
	}
}
