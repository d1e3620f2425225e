// Stand-in for AndEngine's Scene.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.input.touch.TouchEvent;

public class Scene extends org.andengine.entity.Entity
{
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();

	public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent)
	{
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		// Passes scene coordinates, not local ones, to the areas, unlike AndEngine.
		for (int i = mTouchAreas.size() - 1; i >= 0; i--)
			if (mTouchAreas.get(i).contains(x, y) && mTouchAreas.get(i).onAreaTouched(pSceneTouchEvent, x, y))
				return true;
		return false;
	}
}
