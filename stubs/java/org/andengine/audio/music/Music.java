// Stand-in for AndEngine's Music: opened from an asset file (a missing one is an IOException, as on a device).
// Sound output is the device's, and no line of the game plays the music, so pausing has nothing to stop.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class Music {
	public Music(final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
	}

	public void pause() {
	}
}
