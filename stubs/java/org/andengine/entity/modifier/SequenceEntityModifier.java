// Stand-in for AndEngine's SequenceEntityModifier: runs its members one after another, passing on left-over time.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private final IEntityModifier[] mModifiers;
	private int mCurrentIndex;

	/**
	 * An empty list is accepted here, giving duration 0 and finishing on the first update;
	 * AndEngine throws IllegalArgumentException instead.
	 */
	public SequenceEntityModifier(final IEntityModifier... pModifiers) {
		super(total(pModifiers), null);
		mModifiers = pModifiers;
	}

	private static float total(final IEntityModifier[] pModifiers) {
		float duration = 0;
		for (final IEntityModifier modifier : pModifiers) {
			duration += modifier.getDuration();
		}
		return duration;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float used = 0;
		while (mCurrentIndex < mModifiers.length) {
			final IEntityModifier current = mModifiers[mCurrentIndex];
			used += current.onUpdate(pSecondsElapsed - used, pItem);
			if (!current.isFinished()) {
				break;
			}
			mCurrentIndex++;
		}
		mSecondsElapsed += used;
		mFinished = mCurrentIndex == mModifiers.length;
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		mCurrentIndex = 0;
		for (final IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
