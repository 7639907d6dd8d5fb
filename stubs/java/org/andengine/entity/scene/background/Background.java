// Stand-in for AndEngine's Background: the colour the scene is cleared with (nothing is drawn here).
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
	private float mRed, mGreen, mBlue;

	public Background(final float pRed, final float pGreen, final float pBlue) {
		setColor(pRed, pGreen, pBlue);
	}

	public Background(final Color pColor) {
		this(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float getRed() { return mRed; }
	public float getGreen() { return mGreen; }
	public float getBlue() { return mBlue; }
}
