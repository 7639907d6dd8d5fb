// Stand-in for AndEngine's TiledTextureRegion: a whole image of pWidth x pHeight cut into columns x rows tiles.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final float mWidth, mHeight;
	private final int mTileColumns, mTileRows;

	public TiledTextureRegion(final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
		mWidth = pWidth;
		mHeight = pHeight;
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	@Override
	public float getWidth() { return mWidth / mTileColumns; }
	@Override
	public float getHeight() { return mHeight / mTileRows; }
	@Override
	public int getTileCount() { return mTileColumns * mTileRows; }
	@Override
	public TiledTextureRegion deepCopy() { return new TiledTextureRegion(mWidth, mHeight, mTileColumns, mTileRows); }
}
