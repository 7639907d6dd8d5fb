// Stand-in for AndEngine's Entity: scene-graph node with anchor-centre transforms, modifiers and children; draws nothing.
package org.andengine.entity;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

import java.util.ArrayList;
import java.util.List;

public class Entity implements IEntity {
	protected float mX, mY, mWidth, mHeight, mRotation;
	protected float mScaleX = 1, mScaleY = 1;
	protected float mAnchorCenterX = 0.5f, mAnchorCenterY = 0.5f, mRotationCenterX = 0.5f, mRotationCenterY = 0.5f;
	protected float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	protected boolean mVisible = true;
	private boolean mDisposed;
	private IEntity mParent;
	private final List<IEntity> mChildren = new ArrayList<IEntity>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this(pX, pY, 0, 0);
	}

	protected Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	// ---- Update and draw: lists are copied first, so callbacks may attach, detach, register or clear freely.

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	/** Like AndEngine, modifiers run last registered first (so the first registered has the last word), then children. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final List<IEntityModifier> modifiers = new ArrayList<IEntityModifier>(mEntityModifiers);
		for (int i = modifiers.size() - 1; i >= 0; i--) {
			final IEntityModifier modifier = modifiers.get(i);
			if (mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					mEntityModifiers.remove(modifier);
				}
			}
		}
		for (final IEntity child : new ArrayList<IEntity>(mChildren)) {
			if (child.getParent() == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	@Override
	public void onDraw(final GLState pGLState, final Camera pCamera) {
		if (mVisible) {
			preDraw(pGLState, pCamera);
			for (final IEntity child : new ArrayList<IEntity>(mChildren)) {
				child.onDraw(pGLState, pCamera);
			}
		}
	}

	protected void preDraw(final GLState pGLState, final Camera pCamera) {
	}

	// ---- Hierarchy

	@Override
	public IEntity getParent() { return mParent; }
	@Override
	public void setParent(final IEntity pEntity) { mParent = pEntity; }

	@Override
	public void attachChild(final IEntity pEntity) {
		if (pEntity.getParent() != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.setParent(null);
		return true;
	}

	@Override
	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	@Override
	public int getChildCount() { return mChildren.size(); }
	@Override
	public IEntity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }
	@Override
	public void dispose() { mDisposed = true; }
	@Override
	public boolean isDisposed() { return mDisposed; }

	// ---- Geometry

	@Override
	public float getX() { return mX; }
	@Override
	public float getY() { return mY; }
	@Override
	public void setX(final float pX) { mX = pX; }
	@Override
	public void setY(final float pY) { mY = pY; }
	@Override
	public void setPosition(final float pX, final float pY) { mX = pX; mY = pY; }
	@Override
	public float getWidth() { return mWidth; }
	@Override
	public float getHeight() { return mHeight; }
	@Override
	public float getRotation() { return mRotation; }
	@Override
	public void setRotation(final float pRotation) { mRotation = pRotation; }
	@Override
	public void setRotationCenter(final float pX, final float pY) { mRotationCenterX = pX; mRotationCenterY = pY; }
	@Override
	public void setAnchorCenter(final float pX, final float pY) { mAnchorCenterX = pX; mAnchorCenterY = pY; }
	@Override
	public float getScaleX() { return mScaleX; }
	@Override
	public float getScaleY() { return mScaleY; }
	@Override
	public void setScale(final float pScale) { mScaleX = pScale; mScaleY = pScale; }

	@Override
	public float[] getSceneCenterCoordinates() {
		return convertLocalToSceneCoordinates(mWidth * 0.5f, mHeight * 0.5f);
	}

	/** Through this entity's transform and every parent's. */
	@Override
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		// Every conversion here returns a new array, whereas AndEngine's Entity hands back a
		// shared array that its next conversion overwrites.
		final float[] inParent = convertLocalToParentCoordinates(pX, pY);
		return mParent == null ? inParent : mParent.convertLocalToSceneCoordinates(inParent[0], inParent[1]);
	}

	/** NaN or infinite when some transform on the way is scaled to 0. */
	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] inParent = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		return convertParentToLocalCoordinates(inParent[0], inParent[1]);
	}

	/** Scale about the centre, rotate clockwise about the rotation centre, then put the anchor at (x, y). */
	protected float[] convertLocalToParentCoordinates(final float pX, final float pY) {
		final double scaleCenterX = mWidth * 0.5, scaleCenterY = mHeight * 0.5;
		double x = scaleCenterX + (pX - scaleCenterX) * mScaleX;
		double y = scaleCenterY + (pY - scaleCenterY) * mScaleY;
		if (mRotation != 0) {
			final double angle = Math.toRadians(-mRotation), cos = Math.cos(angle), sin = Math.sin(angle);
			final double dx = x - mWidth * mRotationCenterX, dy = y - mHeight * mRotationCenterY;
			x = mWidth * mRotationCenterX + dx * cos - dy * sin;
			y = mHeight * mRotationCenterY + dx * sin + dy * cos;
		}
		return new float[] { (float) (x + mX - mWidth * mAnchorCenterX), (float) (y + mY - mHeight * mAnchorCenterY) };
	}

	protected float[] convertParentToLocalCoordinates(final float pX, final float pY) {
		double x = pX - (mX - mWidth * mAnchorCenterX), y = pY - (mY - mHeight * mAnchorCenterY);
		if (mRotation != 0) {
			final double angle = Math.toRadians(mRotation), cos = Math.cos(angle), sin = Math.sin(angle);
			final double dx = x - mWidth * mRotationCenterX, dy = y - mHeight * mRotationCenterY;
			x = mWidth * mRotationCenterX + dx * cos - dy * sin;
			y = mHeight * mRotationCenterY + dx * sin + dy * cos;
		}
		final double scaleCenterX = mWidth * 0.5, scaleCenterY = mHeight * 0.5;
		return new float[] { (float) (scaleCenterX + (x - scaleCenterX) / mScaleX), (float) (scaleCenterY + (y - scaleCenterY) / mScaleY) };
	}

	// ---- Colour and visibility (alpha is not passed down to children)

	@Override
	public float getRed() { return mRed; }
	@Override
	public float getGreen() { return mGreen; }
	@Override
	public float getBlue() { return mBlue; }
	@Override
	public float getAlpha() { return mAlpha; }
	@Override
	public void setColor(final float pRed, final float pGreen, final float pBlue) { mRed = pRed; mGreen = pGreen; mBlue = pBlue; }
	@Override
	public void setColor(final Color pColor) {
		setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
		mAlpha = pColor.getAlpha();
	}
	@Override
	public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }
	@Override
	public boolean isVisible() { return mVisible; }
	@Override
	public void setVisible(final boolean pVisible) { mVisible = pVisible; }

	// ---- Modifiers: each runs every update until it is finished, then leaves.

	@Override
	public void registerEntityModifier(final IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	@Override
	public void clearEntityModifiers() { mEntityModifiers.clear(); }
}
