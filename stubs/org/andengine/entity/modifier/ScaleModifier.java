// Stand-in for AndEngine's ScaleModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends DurationEntityModifier
{
	private final float mFromScale;
	private final float mToScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale, IEaseFunction pEaseFunction)
	{
		super(pDuration, pEaseFunction);
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	protected void onSetValue(Entity pEntity, float pPercentageDone)
	{
		pEntity.setScale(mFromScale + (mToScale - mFromScale) * pPercentageDone);
	}
}
