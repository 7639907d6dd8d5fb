// Stand-in for AndEngine's IRendererListener: told once that the (stand-in) surface exists.
package org.andengine.opengl.view;

import org.andengine.opengl.util.GLState;

public interface IRendererListener {
	void onSurfaceCreated(GLState pGLState);
}
