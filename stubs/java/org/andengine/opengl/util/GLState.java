// Stand-in for AndEngine's GLState: there is no GL, so it only records what was asked for.
package org.andengine.opengl.util;

public class GLState {
	private boolean mDitherEnabled;

	public void enableDither() {
		mDitherEnabled = true;
	}

	public boolean isDitherEnabled() {
		return mDitherEnabled;
	}
}
