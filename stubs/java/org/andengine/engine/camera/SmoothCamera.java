// Stand-in for AndEngine's SmoothCamera: nothing ever moves it, so the speed limits are ignored.
package org.andengine.engine.camera;

public class SmoothCamera extends BoundCamera {
	public SmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight,
			final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
	}
}
