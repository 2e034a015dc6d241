// Stand-in for the JNI bridge to the native (C++) game, which is absent: ReceiveMessage plays its part;
// messages to it are logged.
package com.easyndk.classes;

import android.util.Log;

import org.json.JSONObject;

public class AndroidNDKHelper{

	private static Object receiver;

	public static void SetNDKReciever(Object receiver){
		AndroidNDKHelper.receiver=receiver;
	}

	public static void ReceiveMessage(String name,JSONObject prms) throws ReflectiveOperationException{
		receiver.getClass().getMethod(name,JSONObject.class).invoke(receiver,prms);
	}

	public static void SendMessageWithParameters(String name,JSONObject prms){
		Log.i("AndroidNDKHelper",name+" "+prms);
	}
}
