/*
 * Starts a pick request, or a subclass's request, as soon as it is created. On an OK result it
 * reads the returned content in full and hands UnityBinder's instance the bytes, the URI string
 * and an OnPluginData message. It then returns to Unity and finishes.
 */
package com.brirotra.unityandroidgalleryplugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class GalleryActivity extends Activity
{
	protected Uri uri;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		startActivityForResult(request(), 1);
	}

	protected Intent request()
	{
		return new Intent(Intent.ACTION_PICK).setType(getIntent().getStringExtra("Type"));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == RESULT_OK) {
			// A URI in the result takes precedence; otherwise the uri set by request() is read, as
			// in camera capture.
			if (data != null && data.getData() != null) {
				uri = data.getData();
			}
			try (InputStream in = getContentResolver().openInputStream(uri)) {
				UnityBinder.instance.setPluginData(in.readAllBytes());
				UnityBinder.instance.setPluginPathData(uri.toString());
				UnityBinder.sendMessageToSagObject("OnPluginData", uri.toString());
			} catch (IOException e) {
				Log.e(UnityBinder.SAG_TAG, "Could not read " + uri, e);
			}
		}
		// This runs on cancel and after a read error too, so the caller regains control either
		// way.
		UnityBinder.instance.backToUnity(this);
		finish();
	}
}
