// Stand-in for AndEngine's IEntityModifier: changes an entity over time, driven by the entity's updates.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	/** Advances by up to pSecondsElapsed and returns the seconds actually used (less once it finishes). */
	float onUpdate(float pSecondsElapsed, IEntity pItem);
	boolean isFinished();
	void reset();
	float getDuration();
	float getSecondsElapsed();
}
