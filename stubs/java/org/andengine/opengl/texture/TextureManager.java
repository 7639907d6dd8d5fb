// Stand-in for AndEngine's TextureManager: a handle that the texture atlases are made on; nothing is uploaded.
package org.andengine.opengl.texture;

public class TextureManager {
}
