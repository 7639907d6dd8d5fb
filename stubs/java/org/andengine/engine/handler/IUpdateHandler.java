// Stand-in for AndEngine's IUpdateHandler: called by the Engine once a frame.
package org.andengine.engine.handler;

/**
 * No reset(), unlike AndEngine's, which declares one.
 */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
