/*
 * Robolectric tests drive a set-up Jigsaw40k activity by sending named JSON messages through
 * AndroidNDKHelper.ReceiveMessage, then check the content view's children, the next started
 * Intent, or log lines. Child 0 of the content frame is expected to be the splash image and child
 * 1 the banner. Log messages are read back per tag and joined with commas, so the expected call
 * order is checked as one string.
 */
package jp.privadex.jigsaw40k;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.easyndk.classes.AndroidNDKHelper;
import java.util.stream.Collectors;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Jigsaw40kTest{

	private final ActivityController<Jigsaw40k> controller=Robolectric.buildActivity(Jigsaw40k.class).setup();
	private final ViewGroup content=controller.get().findViewById(android.R.id.content);

	/**
	 * Dispatches the message by name and returns the next Intent the activity started, or null if
	 * it started none.
	 */
	private Intent send(String name,String json) throws Exception{
		AndroidNDKHelper.ReceiveMessage(name,new JSONObject(json));
		return shadowOf(controller.get()).getNextStartedActivity();
	}

	private String logs(String tag){
		return ShadowLog.getLogsForTag(tag).stream().map(l->l.msg).collect(Collectors.joining(","));
	}

	@Test
	public void start(){
		assertEquals(R.drawable.splash,shadowOf(((ImageView)content.getChildAt(0)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void loadEnd() throws Exception{
		send("loadEnd","{}");
		assertEquals(View.GONE,content.getChildAt(0).getVisibility());
	}

	@Test
	public void banner() throws Exception{
		send("showAd","{}");
		assertEquals(View.VISIBLE,content.getChildAt(1).getVisibility());
		send("hideAd","{}");
		assertEquals(View.GONE,content.getChildAt(1).getVisibility());
	}

	@Test
	public void interstitial() throws Exception{
		// This first call comes before initInterstitial, so only one "show" is expected in the
		// log.
		send("displayInterstitial","{}");
		send("initInterstitial","{}");
		send("displayInterstitial","{}");
		assertEquals("show",logs("InterstitialAd"));
	}

	@Test
	public void tweet() throws Exception{
		Intent intent=send("tweetWrap","{\"tweet\":\"Hi\",\"url\":\"U\"}");
		assertEquals(Intent.ACTION_SEND,intent.getAction());
		assertEquals("text/plain",intent.getType());
		assertEquals("Hi U",intent.getStringExtra(Intent.EXTRA_TEXT));
		// With no tweet field, the expected text is a single space, and the url is left out as
		// well.
		assertEquals(" ",send("tweetWrap","{\"url\":\"U\"}").getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void openUrl() throws Exception{
		Intent intent=send("njfOpenUrl","{\"url\":\"http://x/\"}");
		assertEquals(Intent.ACTION_VIEW,intent.getAction());
		assertEquals("http://x/",intent.getDataString());
	}

	@Test
	public void kindle() throws Exception{
		ShadowBuild.setManufacturer("amazon");
		send("checkIsKindle","{}");
		ShadowBuild.setManufacturer("Amazon");
		send("checkIsKindle","{}");
		// The two checks are expected to log only one line, "isKindle" followed by a null
		// parameter object.
		assertEquals("isKindle null",logs("AndroidNDKHelper"));
	}

	@Test
	public void lifecycle(){
		controller.pause().resume().destroy();
		// The leading "resume" comes from setup() in the field initializer.
		assertEquals("resume,pause,resume,destroy",logs("AdView"));
	}
}
