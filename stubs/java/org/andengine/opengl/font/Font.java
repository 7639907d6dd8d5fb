// Stand-in for AndEngine's Font: no glyph texture, only text measuring through an android.graphics.Paint.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float mSize;

	public Font(final Typeface pTypeface, final float pSize) {
		mSize = pSize;
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
	}

	/** Width of one line of text. */
	public float measureText(final String pText) {
		return mPaint.measureText(pText);
	}

	public float getLineHeight() {
		return mSize;
	}
}
