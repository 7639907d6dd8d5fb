// Stand-in for AndEngine's EntityModifier: base of the modifiers; by default sets a value over a duration, eased or linear.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * This stub has no modifier listeners, unlike AndEngine's EntityModifier, whose constructors
 * accept an IEntityModifierListener that is told when the modifier starts and finishes.
 */
public abstract class EntityModifier implements IEntityModifier {
	protected final float mDuration;
	private final IEaseFunction mEaseFunction;
	protected float mSecondsElapsed;
	protected boolean mFinished;
	private boolean mStarted;

	protected EntityModifier(final float pDuration, final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pItem);
		}
		final float used = onManagedUpdate(Math.max(pSecondsElapsed, 0), pItem);
		if (mFinished) {
			onModifierFinished(pItem);
		}
		return used;
	}

	/** Advances by pSecondsElapsed, sets mFinished when done, and returns the seconds used. */
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		final float left = mDuration - mSecondsElapsed;
		if (pSecondsElapsed >= left) {
			mSecondsElapsed = mDuration;
			mFinished = true;
			onSetValue(pItem, 1);
			return Math.max(left, 0);
		}
		mSecondsElapsed += pSecondsElapsed;
		onSetValue(pItem, mEaseFunction == null ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
		return pSecondsElapsed;
	}

	/** pPercentage is exactly 1 only at the end (see value()). */
	protected void onSetValue(final IEntity pItem, final float pPercentage) {
	}

	protected static float value(final float pFrom, final float pTo, final float pPercentage) {
		return pPercentage == 1 ? pTo : pFrom + (pTo - pFrom) * pPercentage;
	}

	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}

	@Override
	public boolean isFinished() { return mFinished; }
	@Override
	public float getDuration() { return mDuration; }
	@Override
	public float getSecondsElapsed() { return mSecondsElapsed; }

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
