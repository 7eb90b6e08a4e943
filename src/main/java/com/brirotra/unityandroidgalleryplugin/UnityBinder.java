/*
 * Bridges a Unity player and native Android screens through one shared instance. Launch methods
 * record the calling context, then start a gallery or camera activity carrying a "Type" extra.
 * backToUnity later starts an activity of that recorded context's class again. Byte and path
 * fields pass data through setters and getters, and static helpers forward messages to the Unity
 * object named by SAG_GAMEOBJECT.
 */
package com.brirotra.unityandroidgalleryplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;

public class UnityBinder
{
	public static final String SAG_GAMEOBJECT    = "SAGGameObject";
	public static final String SAG_TAG           = "sag_plugin";

	public static String test = "The ";

	public Context unityActivity;

	private byte[] pluginData = null;
	private String pluginPathData = null;

	/**
	 * Launch and return must use this same instance, because backToUnity reads the context that
	 * the launch stored here.
	 */
	public static UnityBinder instance = new UnityBinder();

	public static String GetTextFromPlugin(int number)
	{
		return test + "Number is " + number;
	}

	public byte[] getPluginData() {
		return pluginData;
	}

	public void setPluginData(byte[] data) {
		pluginData = data;
	}

	public String getPluginPathData() {
		return pluginPathData;
	}

	public void setPluginPathData(String data) {
		pluginPathData = data;
	}

	/**
	 * pluginPathData is kept. After this call, backToUnity needs a new launch first, since it
	 * dereferences unityActivity.
	 */
	public void cleanUp() {
		pluginData = null;

		unityActivity = null;
	}

	public void launchAndroidActivity(String resType, Context context, Class<?> activityClass)
	{
		unityActivity = context;

		//Create an intent from this activity to the target activity
		Intent myIntent = new Intent(context, activityClass);

		myIntent.putExtra("Type", resType);

		context.startActivity(myIntent);
	}
	
	public void launchGallery(String resType, Context context) {
		launchAndroidActivity(resType, context, GalleryActivity.class);
	}
	
	public void launchCamera(Context context) {
		// The camera screen gets an empty Type extra.
		launchAndroidActivity("", context, CameraActivity.class);
	}

	public void backToUnity(Activity androidActivity)
	{
		// Create an intent from Android(this) activity to Unity(.this) activity
		Intent myIntent = new Intent(androidActivity, unityActivity.getClass());
		unityActivity.startActivity(myIntent);
	}

	public static void sendMessageToSagObject(String method, String message){
		UnityPlayer.UnitySendMessage(SAG_GAMEOBJECT, method, message);
	}

	public static void sendMessageToSagVideoObject(String method, String message){
		UnityPlayer.UnitySendMessage(SAG_GAMEOBJECT, method, message);
	}

	/**
	 * The array is sent as its JSON text, so the receiving method gets a single string.
	 */
	public static void sendMessageToSagObject(String method, JSONArray parameters)
	{
		sendMessageToSagObject(method, parameters.toString());
	}
}
