// Stand-in for AndEngine's RectangularShape: a width x height rectangle; touch and collision use its scene corners.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity implements IShape {
	private static final float MIN_AREA = 1e-6f;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		if (area(sceneCorners(this)) < MIN_AREA) {
			return false;
		}
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	/** Separating-axis test on the two transformed rectangles; touching edges or a zero area do not collide. */
	@Override
	public boolean collidesWith(final IShape pOtherShape) {
		final float[] a = sceneCorners(this), b = sceneCorners(pOtherShape);
		if (area(a) < MIN_AREA || area(b) < MIN_AREA) {
			return false;
		}
		return !separatedByAnEdgeOf(a, a, b) && !separatedByAnEdgeOf(b, a, b);
	}

	private static float[] sceneCorners(final IShape pShape) {
		final float w = pShape.getWidth(), h = pShape.getHeight();
		final float[] corners = new float[8];
		final float[][] local = { { 0, 0 }, { w, 0 }, { w, h }, { 0, h } };
		for (int i = 0; i < 4; i++) {
			final float[] scene = pShape.convertLocalToSceneCoordinates(local[i][0], local[i][1]);
			corners[2 * i] = scene[0];
			corners[2 * i + 1] = scene[1];
		}
		return corners;
	}

	/** The corners make a parallelogram: its area is the cross product of two adjacent edges. */
	private static float area(final float[] q) {
		return Math.abs((q[2] - q[0]) * (q[7] - q[1]) - (q[3] - q[1]) * (q[6] - q[0]));
	}

	private static boolean separatedByAnEdgeOf(final float[] pEdges, final float[] a, final float[] b) {
		for (int i = 0; i < 4; i++) {
			final int j = (i + 1) % 4;
			final float nx = pEdges[2 * i + 1] - pEdges[2 * j + 1], ny = pEdges[2 * j] - pEdges[2 * i];
			float minA = Float.MAX_VALUE, maxA = -Float.MAX_VALUE, minB = Float.MAX_VALUE, maxB = -Float.MAX_VALUE;
			for (int k = 0; k < 4; k++) {
				final float pa = a[2 * k] * nx + a[2 * k + 1] * ny, pb = b[2 * k] * nx + b[2 * k + 1] * ny;
				minA = Math.min(minA, pa);
				maxA = Math.max(maxA, pa);
				minB = Math.min(minB, pb);
				maxB = Math.max(maxB, pb);
			}
			if (maxA <= minB || maxB <= minA) {
				return true;
			}
		}
		return false;
	}
}
