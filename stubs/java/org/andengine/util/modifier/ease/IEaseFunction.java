// Stand-in for AndEngine's IEaseFunction: maps elapsed time to the share of a modifier's change applied.
package org.andengine.util.modifier.ease;

/**
 * Unlike AndEngine's interface, this stub declares no DEFAULT constant.
 */
public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
