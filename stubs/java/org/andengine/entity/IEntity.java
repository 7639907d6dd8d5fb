// Stand-in for AndEngine's IEntity: a node of the scene graph (anchor-centre coordinates, y up).
package org.andengine.entity;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

public interface IEntity {
	void onUpdate(float pSecondsElapsed);
	void onDraw(GLState pGLState, Camera pCamera);

	IEntity getParent();
	void setParent(IEntity pEntity);
	void attachChild(IEntity pEntity);
	boolean detachChild(IEntity pEntity);
	boolean detachSelf();
	int getChildCount();
	IEntity getChildByIndex(int pIndex);
	void dispose();
	boolean isDisposed();

	float getX();
	float getY();
	void setX(float pX);
	void setY(float pY);
	void setPosition(float pX, float pY);
	float getWidth();
	float getHeight();
	float getRotation();
	void setRotation(float pRotation);
	void setRotationCenter(float pRotationCenterX, float pRotationCenterY);
	void setAnchorCenter(float pAnchorCenterX, float pAnchorCenterY);
	float getScaleX();
	float getScaleY();
	void setScale(float pScale);

	float getRed();
	float getGreen();
	float getBlue();
	float getAlpha();
	void setColor(float pRed, float pGreen, float pBlue);
	void setColor(Color pColor);
	void setAlpha(float pAlpha);
	boolean isVisible();
	void setVisible(boolean pVisible);

	void registerEntityModifier(IEntityModifier pEntityModifier);
	void clearEntityModifiers();

	float[] getSceneCenterCoordinates();
	float[] convertLocalToSceneCoordinates(float pX, float pY);
	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
