/*
 * Cocos2d-x activity that loads the native "game" library and registers itself with
 * AndroidNDKHelper, so its public methods taking a JSONObject serve as the handlers for messages
 * from native code. A splash image covers the GL view from onCreate until loadEnd hides it. Ad
 * calls and lifecycle events go to NjfAdUtl. Tweeting and URL opening become Android intents.
 */
package jp.privadex.jigsaw40k;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.easyndk.classes.AndroidNDKHelper;
import com.google.android.gms.ads.InterstitialAd;

import jp.privadex.adUtl.NjfAdUtl;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class Jigsaw40k extends Cocos2dxActivity{

	private NjfAdUtl njfAdUtl;

	//インタースティシャル
	private InterstitialAd interstitial;


	//Loadingのビュー
	private ImageView loadView;

	static {
		// The static block runs when the class loads, before onCreate, so the native code is
		// present before the activity uses it.
		System.loadLibrary("game");
	}
    
	@Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        AndroidNDKHelper.SetNDKReciever(this);
        // Runs after super.onCreate has built the GL view, so addContentView stacks the splash on
        // top of it.
        initLoading();

        AndroidNDKHelper.SetNDKReciever(this);
        // Every ad handler and lifecycle override dereferences this field, so it must be set
        // before those run.
        njfAdUtl=new NjfAdUtl(this);
    }

    //インタースティシャルを初期化
    public void initInterstitial(JSONObject prms){
    	njfAdUtl.initInterstitial();
    }
    
    public void displayInterstitial(JSONObject prms){
    	
    	njfAdUtl.displayInterstitial();
    } 
    
    public void showAd(JSONObject prms){
    	njfAdUtl.showBanner();

    }

    public void hideAd(JSONObject prms){
    	njfAdUtl.hideBanner();
    }
    
    
    private void initLoading(){
        loadView=new ImageView(this);
        loadView.setScaleType(ImageView.ScaleType.FIT_CENTER);  //表示する拡大、縮小方法,ImageViewの設定に合わせる
        loadView.setImageResource(R.drawable.splash);    //ImageViewに表示する画像をdrawableから取得
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT , FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity= Gravity.CENTER;  //一応ここを通る
        addContentView(loadView,params);				//GLViewの上に表示。GLViewの下に追加したい場合はinsertViewを使う
    }
    
    public void loadEnd(JSONObject prms){

    	Log.v("ZukkokeMainActivity","loadEnd is called");
    	// GONE also drops the view from layout, not just from sight.
    	loadView.setVisibility(View.GONE);
    }
    
    
    public void tweetWrap(JSONObject prms){
    	// If a key is missing, getString throws and the matching variable keeps its empty default.
    	// A missing "tweet" also skips reading "url". For {"tweet":"Hi"} the sent text is "Hi "
    	// with a trailing space.
    	String tweetString="";
    	String url="";
    	try{
   		 tweetString=prms.getString("tweet");
   		 url=prms.getString("url");
    		
    	}catch(JSONException e){
    		e.printStackTrace();
    	}
    	
    	tweet(tweetString,url);
    }
    
    /**
     * ツイート
     * @param s　ツイートする本文
     * @param url　本文の後ろに付けるURL
     */
    private void tweet(String s,String url){
    	Intent intent=new Intent(Intent.ACTION_SEND);
    	intent.putExtra(Intent.EXTRA_TEXT,s+" "+url);//本文とURLの間に空白を挿入
    	intent.setType("text/plain");
    	startActivity(intent);
    }
    
    
    private boolean isKindleFire(){
    	// Exact, case-sensitive match on the manufacturer string.
    	if(Build.MANUFACTURER.equals("Amazon")){
    		return true;
    	}
    	return false;
    }
    
    //kindle fireで起動されたかどうか判定する
    public void checkIsKindle(JSONObject prms){
    	if(isKindleFire()){
    		// A message goes out only on a match, so native code gets no reply on other devices.
    		AndroidNDKHelper.SendMessageWithParameters("isKindle",null);
    	}
    }
    
    //指定のurlを開く.ゲームの利用規約URLなど
    public void njfOpenUrl(JSONObject prms){
    	String url="";
    	try{
   		url=prms.getString("url");
    		
    	}catch(JSONException e){
    		e.printStackTrace();
    	}
		Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
    	startActivity(intent);
    }
    

    
    @Override
    protected void onPause(){
    	super.onPause();
    	njfAdUtl.onPause();
    }
    
    @Override
    protected void onResume(){
    	super.onResume();
    	njfAdUtl.onResume();
    }
    
    @Override
    protected void onDestroy(){
    	// The ad helper is torn down before the superclass.
    	njfAdUtl.onDestroy();
    	super.onDestroy();
    }
}
