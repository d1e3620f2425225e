// Stand-in for AndEngine's ParallelEntityModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ParallelEntityModifier implements IEntityModifier
{
	private final IEntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(IEntityModifier... pEntityModifiers) { mEntityModifiers = pEntityModifiers; }

	public void onUpdate(float pSecondsElapsed, Entity pEntity)
	{
		for (IEntityModifier entityModifier : mEntityModifiers)
			entityModifier.onUpdate(pSecondsElapsed, pEntity);
	}

	public boolean isFinished()
	{
		for (IEntityModifier entityModifier : mEntityModifiers)
			if (!entityModifier.isFinished())
				return false;
		return true;
	}
}
