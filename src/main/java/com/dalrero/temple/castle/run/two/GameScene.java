/*
 * Main play screen. A repeating one-second timer picks a random lane and spawns either an obstacle
 * from the activity's shared pool or a honey pot from this scene's own pool. A touch on the left
 * or right half moves the player one lane. On each update a pot checks whether it reached the
 * player, which adds a point, or fell to y 0, and goes back to its pool in both cases. initScene
 * empties both pools and resets score, lane and game-over flag for a new run.
 */
package com.dalrero.temple.castle.run.two;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class GameScene extends BaseScene
{
	private static final float[] PLAYER_LANE_X = {60, 240, 420};

	/**
	 * Public because EndScene reads it once the run is over; only initScene here sets it back to
	 * 0.
	 */
	public int m_nScore;
	private int m_nPlayerLane;
	Text myScoreText;
	// Honey pots take the obstacles' lane path through a pool of their own.
	private ObstaclePool myHoneyPool = new ObstaclePool()
	{
		@Override
		protected Sprite onAllocatePoolItem()
		{
			// Each pot is attached to this scene once, when the pool allocates it, and not each
			// time it is obtained.
			AnimatedSprite honeySprite = new AnimatedSprite(0, 0, m_ResourceManager.myCoinTextureRegion, m_VBOM)
			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed)
				{
					// The pot hits when it is less than half the player's width away sideways and
					// its y is above the player's y by less than half the pot's own height. For
					// example, with the player at y 100 and a pot 60 high, a pot in the player's
					// lane hits while 100 < y < 130.
					Sprite playerSprite = m_ResourceManager.myPlayerSprite;
					// ObstaclePool's hit band.
					if (Math.abs(getX() - playerSprite.getX()) < playerSprite.getWidth() / 2 && getY() > playerSprite.getY() && getY() < playerSprite.getY() + getHeight() / 2)
					{
						m_ResourceManager.snd_coin.play();
						// The pre-increment makes the text show the new score.
						myScoreText.setText(String.valueOf(++m_nScore));
						myHoneyPool.recyclePoolItem(this);
					}
					else if (getY() <= 0)
					{
						myHoneyPool.recyclePoolItem(this);
					}
					super.onManagedUpdate(pSecondsElapsed);
				}
			};
			honeySprite.animate(100);
			attachChild(honeySprite);
			return honeySprite;
		}
	};


	public GameScene()
	{
		attachSprite(240, 670, m_ResourceManager.myBackgroundTextureRegionLayer0);
		attachSprite(240, 690, m_ResourceManager.myBackgroundTextureRegionLayer1);
		attachSprite(240, 288, m_ResourceManager.myRoadTextureRegion);

		// The flowers and player are kept in ResourceManager, and the pot hit test reads the
		// player from there.
		m_ResourceManager.myLeftFlowerSprite = attachAnimatedSprite(40, 420, m_ResourceManager.myFlowerTextureRegion, 400);
		m_ResourceManager.myRightFlowerSprite = attachAnimatedSprite(440, 420, m_ResourceManager.myFlowerTextureRegion, 400);
		m_ResourceManager.myPlayerSprite = attachAnimatedSprite(PLAYER_LANE_X[1], 100, m_ResourceManager.myPlayerTextureRegion, 80);

		myScoreText = new Text(240, 760, m_ResourceManager.myScoreFont, "0", 10, m_VBOM);
		attachChild(myScoreText);

		// The pool is read from the activity at each tick, not captured here, because MainActivity
		// creates myObstaclePool only after this scene is built.
		registerUpdateHandler(new TimerHandler(1f, true, pTimerHandler ->
		{
			// The lane, 0 to 2, is stored on the activity before either pool hands out an item.
			m_MainActivity.m_nLane = m_MainActivity.myRandom.nextInt(3);
			if (m_MainActivity.myRandom.nextBoolean())
				m_MainActivity.myObstaclePool.obtainPoolItem();
			else
				myHoneyPool.obtainPoolItem();
		}));
	}


	@Override
	public void initScene()
	{
		// Emptying both pools first removes whatever the previous run left in play before the
		// score is reset.
		m_MainActivity.myObstaclePool.onHandleRecycleAll();
		myHoneyPool.onHandleRecycleAll();
		m_nScore = 0;
		myScoreText.setText("0");
		m_MainActivity.m_bGameOver = false;
		m_nPlayerLane = 1;
		m_ResourceManager.myPlayerSprite.setX(PLAYER_LANE_X[m_nPlayerLane]);
		m_ResourceManager.snd_background.play();
	}


	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent)
	{
		if (pSceneTouchEvent.isActionDown())
		{
			// Example: from lane 0, a tap at x 100 gives max(0, -1) = 0, so the player stays at
			// the left edge; a tap at x 300 from lane 2 gives min(2, 3) = 2.
			m_nPlayerLane = Math.max(0, Math.min(2, m_nPlayerLane + (pSceneTouchEvent.getX() < 240 ? -1 : 1)));
			m_ResourceManager.myPlayerSprite.setX(PLAYER_LANE_X[m_nPlayerLane]);
		}
		// The touch is always consumed and the base Scene handler is never called, so no touch
		// areas of this scene are dispatched.
		return true;
	}
}
