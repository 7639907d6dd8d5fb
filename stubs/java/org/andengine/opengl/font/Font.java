// Stand-in for AndEngine's Font: no glyph texture, only text measuring through an android.graphics.Paint.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float mSize;
	private final boolean mPaintMeasures;

	public Font(final Typeface pTypeface, final float pSize) {
		mSize = pSize;
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		// Robolectric's legacy graphics measures 1 px a character and has no font metrics: then 0.6 em a character.
		mPaintMeasures = mPaint.measureText("M") > pSize * 0.25f;
	}

	/** Width of one line of text. */
	public float measureText(final String pText) {
		return mPaintMeasures ? mPaint.measureText(pText) : pText.length() * mSize * 0.6f;
	}

	public float getLineHeight() {
		final Paint.FontMetrics metrics = mPaint.getFontMetrics();
		return mPaintMeasures && metrics.descent > metrics.ascent ? metrics.descent - metrics.ascent : mSize;
	}
}
