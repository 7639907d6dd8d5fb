// Stand-in for AndEngine's ColorModifier: changes red, green and blue (alpha is left to AlphaModifier).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.adt.color.Color;

public class ColorModifier extends EntityModifier {
	private final Color mFrom, mTo;

	public ColorModifier(final float pDuration, final Color pFromColor, final Color pToColor) {
		super(pDuration, null);
		mFrom = pFromColor;
		mTo = pToColor;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage) {
		pItem.setColor(value(mFrom.getRed(), mTo.getRed(), pPercentage), value(mFrom.getGreen(), mTo.getGreen(), pPercentage),
				value(mFrom.getBlue(), mTo.getBlue(), pPercentage));
	}
}
