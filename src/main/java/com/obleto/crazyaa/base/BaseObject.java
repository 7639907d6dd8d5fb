/*
 * Base class for animated sprites in the game. The second constructor also stores a PhysicsWorld
 * in a public field.
 */
package com.obleto.crazyaa.base;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseObject extends AnimatedSprite
{
	/**
	 * Stays null when the constructor without a PhysicsWorld is used.
	 */
	public PhysicsWorld mPhysicsWorld;
	
	public BaseObject(float pX, float pY,ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom)
	{
		super(pX, pY, pTiledTextureRegion, vbom);
	}

	public BaseObject(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,PhysicsWorld pPhysicsWorld,
			VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);
		mPhysicsWorld = pPhysicsWorld;
	}
}
