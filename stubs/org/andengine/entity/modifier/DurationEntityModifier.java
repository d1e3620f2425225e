// Stand-in for AndEngine's DurationEntityModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DurationEntityModifier implements IEntityModifier
{
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;

	protected DurationEntityModifier(float pDuration, IEaseFunction pEaseFunction)
	{
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
	}

	/**
	 * No start hook or finish listeners here, unlike AndEngine; time stops at the duration.
	 */
	public void onUpdate(float pSecondsElapsed, Entity pEntity)
	{
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		onSetValue(pEntity, mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
	}

	public boolean isFinished() { return mSecondsElapsed >= mDuration; }

	protected abstract void onSetValue(Entity pEntity, float pPercentageDone);
}
