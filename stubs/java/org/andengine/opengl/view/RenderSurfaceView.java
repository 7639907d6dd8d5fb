// Stand-in for AndEngine's RenderSurfaceView: a plain View in place of the GL surface. It draws nothing,
// hands its touches to the engine, and reports its surface as created, once, when the activity resumes.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.opengl.util.GLState;

public class RenderSurfaceView extends View {
	private IRendererListener mRendererListener;
	private boolean mSurfaceCreated;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine, final IRendererListener pRendererListener) {
		mRendererListener = pRendererListener;
		setOnTouchListener(pEngine);
	}

	public void onResume() {
		if (!mSurfaceCreated && mRendererListener != null) {
			mSurfaceCreated = true;
			mRendererListener.onSurfaceCreated(new GLState());
		}
	}
}
