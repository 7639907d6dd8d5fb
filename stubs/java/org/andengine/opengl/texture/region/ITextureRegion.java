// Stand-in for AndEngine's ITextureRegion: only the size of an image matters here.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();
	float getHeight();
	ITextureRegion deepCopy();
}
