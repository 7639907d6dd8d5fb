// Stand-in for AndEngine's ParallelEntityModifier: runs its members together; finishes with the longest.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {
	private final IEntityModifier[] mModifiers;

	/**
	 * Unlike AndEngine, which throws IllegalArgumentException, an empty list is accepted here,
	 * giving duration 0.
	 */
	public ParallelEntityModifier(final IEntityModifier... pModifiers) {
		super(longest(pModifiers), null);
		mModifiers = pModifiers;
	}

	private static float longest(final IEntityModifier[] pModifiers) {
		float duration = 0;
		for (final IEntityModifier modifier : pModifiers) {
			duration = Math.max(duration, modifier.getDuration());
		}
		return duration;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float used = 0;
		boolean allFinished = true;
		for (final IEntityModifier modifier : mModifiers) {
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
			allFinished &= modifier.isFinished();
		}
		mSecondsElapsed += used;
		mFinished = allFinished;
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		for (final IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
