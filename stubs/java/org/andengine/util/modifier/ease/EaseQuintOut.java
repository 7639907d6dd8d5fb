// Stand-in for AndEngine's EaseQuintOut: fast start, quintic slow-down to the end.
package org.andengine.util.modifier.ease;

public class EaseQuintOut implements IEaseFunction {
	private static final EaseQuintOut INSTANCE = new EaseQuintOut();

	private EaseQuintOut() {
	}

	public static EaseQuintOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pSecondsElapsed / pDuration - 1;
		return t * t * t * t * t + 1;
	}
}
