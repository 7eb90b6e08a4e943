/*
 * Tests the camera flow end to end under Robolectric. A host activity launches the camera, a fake
 * stream backs the capture's output URI, and an OK result with no data must deliver those bytes to
 * UnityBinder.
 */
package com.brirotra.unityandroidgalleryplugin;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityBinderTest
{
	@Test
	public void cameraPhotoReachesUnity()
	{
		Activity unity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityBinder.instance.launchCamera(unity);
		CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(unity).getNextStartedActivity()).setup().get();
		Intent capture = shadowOf(camera).getNextStartedActivity();
		byte[] photo = {1, 2, 3};
		shadowOf(camera.getContentResolver()).registerInputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new ByteArrayInputStream(photo));
		// Null data makes the activity fall back to the URI it stored in request().
		shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
		assertArrayEquals(photo, UnityBinder.instance.getPluginData());
	}
}
