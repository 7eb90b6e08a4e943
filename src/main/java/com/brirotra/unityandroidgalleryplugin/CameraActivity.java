/*
 * Swaps the pick request for a camera capture that saves its photo into a new media-store image,
 * which the shared result handling then reads.
 */
package com.brirotra.unityandroidgalleryplugin;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

public class CameraActivity extends GalleryActivity
{
	@Override
	protected Intent request()
	{
		// Inserting first gives the camera a destination and sets uri, because a capture result
		// may return no data.
		uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
		return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
	}
}
