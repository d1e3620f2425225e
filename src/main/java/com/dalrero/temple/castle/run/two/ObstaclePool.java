/*
 * Pools obstacle sprites that slide along the player's current lane, growing as they move, and end
 * the game when one enters the player's hit box. Allocation makes a hidden sprite with a random
 * texture and attaches it to the current scene. Obtaining it resets the sprite, starts a timed
 * move and scale, and renumbers z-indices through m_ItemList. Each frame the sprite either
 * triggers game over, goes back to the pool once y reaches 0, or freezes after game over.
 * Recycling stops and hides the sprite and drops one list entry.
 */
package com.dalrero.temple.castle.run.two;

import java.util.ArrayList;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.pool.GenericPool;
import org.andengine.util.modifier.ease.EaseQuadIn;

public class ObstaclePool extends GenericPool<Sprite>
	{
		/**
		 * Obtained sprites, newest at index 0; 30 is only the starting capacity. Recycling removes
		 * the last entry, the oldest, so the list stays in step only while obstacles are recycled
		 * in the order they were obtained.
		 */
		protected ArrayList<Sprite> m_ItemList = new ArrayList<Sprite>(30);
		/**
		 * Read when the pool is constructed, so ResourceManager.prepareManager must already have
		 * set m_MainActivity.
		 */
		protected ResourceManager m_ResourceManager = ResourceManager.getInstance();
		protected MainActivity m_MainActivity = m_ResourceManager.m_MainActivity;


		@Override
	    protected Sprite onAllocatePoolItem()
		{
			// The texture is picked 50/50 once, at allocation, so a recycled sprite keeps its log
			// or stone look.
			Sprite obstacleSprite = new Sprite(0, 0,
											   m_MainActivity.myRandom.nextBoolean() ? m_ResourceManager.myObstacle1TextureRegion : m_ResourceManager.myObstacle2TextureRegion,
											   m_ResourceManager.m_VBOM)
			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed)
				{
					if (!m_MainActivity.m_bGameOver)
					{
						// Hit box spans the player's width around its x and runs from the player's
						// y up by half this obstacle's height. For example, player x 240 and width
						// 120 give 180..300. The bounds are strict, so touching an edge is not a
						// hit.
						float RangeL = m_ResourceManager.myPlayerSprite.getX() - (m_ResourceManager.myPlayerSprite.getWidth() / 2);
						float RangeR = m_ResourceManager.myPlayerSprite.getX() + (m_ResourceManager.myPlayerSprite.getWidth() / 2);
						float RangeTop = m_ResourceManager.myPlayerSprite.getY() + (getHeight() / 2);
						float RangeBottom = m_ResourceManager.myPlayerSprite.getY();

						// COLLISION DETECTION
						if (getX() > RangeL && getX() < RangeR && getY() > RangeBottom && getY() < RangeTop)
						{
							// GAME OVER
							clearEntityModifiers();
							// Later frames skip this sprite, so the crash runs once.
							setIgnoreUpdate(true);
							m_ResourceManager.snd_background.pause();
							m_ResourceManager.snd_crash.play();
							m_ResourceManager.m_Engine.vibrate(300);

							// Setting the flag makes every other obstacle take the freeze branch
							// on its next update.
							m_MainActivity.m_bGameOver = true;
							m_MainActivity.initEndScene();
						}
						else if (getY() <= 0)
						{
							// Returns itself to the activity's pool from inside its own update.
							// That runs onHandleRecycleItem below.
							m_MainActivity.myObstaclePool.recyclePoolItem(this);
						}
					}
					else
					{
						// After game over every obstacle still on screen stops moving and stops
						// updating.
						clearEntityModifiers();
						setIgnoreUpdate(true);
					}

					super.onManagedUpdate(pSecondsElapsed);
				}
			};

			// Hidden until obtained. It is attached to whatever scene is current, while
			// sortChildren below sorts only gameScene, so allocation must happen with the game
			// scene current.
			obstacleSprite.setVisible(false);

			SceneManager.getInstance().getCurrentScene().attachChild(obstacleSprite);

			return obstacleSprite;
	    }
		

		@Override
		protected void onHandleObtainItem(Sprite pSprite)
		{
			float fromX, fromY, toX, toY;

			// Lane 1 is the centre x of 240. Lane 0 reads the table. Any other lane mirrors lane 0
			// as 480 minus x; for example, 200 becomes 280.
			if (m_MainActivity.m_nLane == 1)
			{
				fromX = 240;
			}
			else if (m_MainActivity.m_nLane == 0)
			{
				fromX = m_MainActivity.m_nLanePos[0][0];
			}
			else
			{
				fromX = 480 - m_MainActivity.m_nLanePos[0][0];
			}
			
			if (m_MainActivity.m_nLane == 1)
				toX = 240;
			else if (m_MainActivity.m_nLane == 0)
				toX = m_MainActivity.m_nLanePos[1][0];
			else
				toX = 480 - m_MainActivity.m_nLanePos[1][0];

			// Start and end y come from rows 0 and 1 for every lane. Column 2 of the same rows
			// gives the start and end scale.
			fromY = m_MainActivity.m_nLanePos[0][1];
			toY = m_MainActivity.m_nLanePos[1][1];
			
			// reset clears the scale and other state left from the sprite's last run before the
			// new values are set.
			pSprite.reset();
			pSprite.setPosition(fromX, fromY);
			pSprite.setVisible(true);
			pSprite.setIgnoreUpdate(false);
			// Move and scale share the 1.6-second length and quad-in ease, so size and position
			// stay in step and both speed up toward the end.
			pSprite.registerEntityModifier(new ParallelEntityModifier(new MoveModifier(1.6f, fromX, fromY, toX, toY, EaseQuadIn.getInstance()), new ScaleModifier(1.6f, m_MainActivity.m_nLanePos[0][2], m_MainActivity.m_nLanePos[1][2], EaseQuadIn.getInstance())));
			
			m_ItemList.add(0, pSprite);
			
			for (int i = 0; i < m_ItemList.size(); i++)
		    {
			    // Index 0 gets z 1, so the newest obstacle draws behind all older ones once the
			    // scene is sorted.
			    m_ItemList.get(i).setZIndex(i + 1);
		    }

			SceneManager.getInstance().gameScene.sortChildren();
		}
	 
		
		@Override
		protected void onHandleRecycleItem(final Sprite pSprite)
		{
			// Guards against an empty list when a sprite is recycled that was never obtained.
			if (m_ItemList.size() > 0)
			    m_ItemList.remove(m_ItemList.size() - 1);

			pSprite.clearEntityModifiers();
		    pSprite.setIgnoreUpdate(true);
			pSprite.setVisible(false);
		}

		
		protected void onHandleRecycleAll()
		{
	        // Each recyclePoolItem call reaches onHandleRecycleItem, which removes the last entry,
	        // so the list shrinks by one per pass until it is empty.
	        while (m_ItemList.size() > 0)
	            recyclePoolItem(m_ItemList.get(m_ItemList.size() - 1));
		}
}
