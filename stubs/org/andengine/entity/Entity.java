// Stand-in for AndEngine's Entity.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity
{
	protected float mX;
	protected float mY;
	protected float mScale = 1;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;
	private int mZIndex;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setX(float pX) { mX = pX; }
	public void setScale(float pScale) { mScale = pScale; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public void setIgnoreUpdate(boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }
	public void setZIndex(int pZIndex) { mZIndex = pZIndex; }
	public int getChildCount() { return mChildren.size(); }
	public void registerEntityModifier(IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }
	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	public void setPosition(float pX, float pY)
	{
		mX = pX;
		mY = pY;
	}

	/**
	 * Only clears the list, with no parent reset or detach callbacks, unlike AndEngine.
	 */
	public void detachChildren() { mChildren.clear(); }

	/**
	 * AndEngine throws when the entity already has a parent; this stub adds duplicates and sets no
	 * parent.
	 */
	public void attachChild(Entity pEntity) { mChildren.add(pEntity); }

	public void sortChildren()
	{
		Collections.sort(mChildren, (pEntityA, pEntityB) -> pEntityA.mZIndex - pEntityB.mZIndex);
	}

	public void reset()
	{
		mVisible = true;
		mIgnoreUpdate = false;
		mScale = 1;
	}

	public void onUpdate(float pSecondsElapsed)
	{
		if (!mIgnoreUpdate)
			onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed)
	{
		for (IUpdateHandler updateHandler : mUpdateHandlers.toArray(new IUpdateHandler[0]))
			updateHandler.onUpdate(pSecondsElapsed);
		for (IEntityModifier entityModifier : mEntityModifiers.toArray(new IEntityModifier[0]))
		{
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished())
				mEntityModifiers.remove(entityModifier);
		}
		for (Entity child : mChildren.toArray(new Entity[0]))
			child.onUpdate(pSecondsElapsed);
	}
}
