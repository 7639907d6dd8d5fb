// Stand-in for AndEngine's BitmapTextureAtlas: there is no GL texture, so loading and unloading do nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

public class BitmapTextureAtlas {
	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight) {
	}

	public void load() {
	}

	public void unload() {
	}
}
