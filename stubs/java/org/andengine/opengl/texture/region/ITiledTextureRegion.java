// Stand-in for AndEngine's ITiledTextureRegion: an image cut into tiles; getWidth/getHeight are one tile's size.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
	@Override
	ITiledTextureRegion deepCopy();
}
