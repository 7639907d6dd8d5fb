/*
 * A game object built entirely by BaseObject's constructor from a position, tiled texture region
 * and vertex buffer manager, then passed the same arguments through its createAll hook.
 */
package com.obleto.crazyaa.object;

import com.obleto.crazyaa.base.BaseObject;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Color100 extends BaseObject {
	public Color100(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vbo) {
		super(pX, pY, pTiledTextureRegion, vbo);

		createAll(pX, pY, pTiledTextureRegion, vbo);
	}

	public void createAll(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vbo) {

	}

}
