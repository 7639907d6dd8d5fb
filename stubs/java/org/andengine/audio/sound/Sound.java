// Stand-in for AndEngine's Sound: opened from an asset file (a missing one is an IOException, as on a device).
// Sound output is the device's, so it only counts how often it was played.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class Sound {
	private int mPlayCount;

	public Sound(final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
	}

	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}
