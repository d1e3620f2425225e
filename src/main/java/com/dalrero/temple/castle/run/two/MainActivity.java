/*
 * Activity that hosts the game on a 480 by 800 portrait camera. Resources are prepared first, then
 * the splash scene is built and shown. A one-shot two-second timer then builds the menu, game,
 * statistics and end scenes, creates the shared obstacle pool, drops the splash and shows the
 * menu. The random source, lane, lane geometry and game-over flag are public so the scenes and the
 * pool share them.
 */
package com.dalrero.temple.castle.run.two;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

import com.dalrero.temple.castle.run.two.SceneManager.SceneType;

public class MainActivity extends BaseGameActivity
{
	/**
	 * Public and not final, so a test can swap in a Random that returns fixed values.
	 */
	public Random myRandom = new Random();
	public boolean m_bGameOver;
	public int m_nLane = 1;
	// Lane 0 from x, y, scale to x, y, scale; ObstaclePool derives lanes 1 and 2 from it.
	public float[][] m_nLanePos = {{190, 560, 0.2f}, {-40, -150, 1.2f}};
	public ObstaclePool myObstaclePool;
	private Camera m_Camera;


	@Override
	public EngineOptions onCreateEngineOptions()
	{
		m_Camera = new Camera(0, 0, 480, 800);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(480, 800), m_Camera);
	}


	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
	{
		// This must run before any scene is constructed, because BaseScene's fields read
		// ResourceManager at construction time.
		ResourceManager.prepareManager(mEngine, this, m_Camera, mEngine.getVertexBufferObjectManager());
		mEngine.enableVibrator(this);
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}


	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
	{
		SceneManager.getInstance().createSplashScene();
		pOnCreateSceneCallback.onCreateSceneFinished(SceneManager.getInstance().getCurrentScene());
	}


	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)
	{
		SceneManager.getInstance().setScene(SceneType.SCENE_SPLASH);
		mEngine.registerUpdateHandler(new TimerHandler(2f, false, pTimerHandler ->
		{
			SceneManager sceneManager = SceneManager.getInstance();
			// The handler is one-shot, and unregistering it removes it from the engine's handler
			// list.
			mEngine.unregisterUpdateHandler(pTimerHandler);
			sceneManager.createMenuScene();
			sceneManager.createGameScene();
			sceneManager.createStatScene();
			sceneManager.createEndScene();
			// The pool reads this activity from ResourceManager.
			myObstaclePool = new ObstaclePool();
			sceneManager.disposeSplashScene();
			sceneManager.setScene(SceneType.SCENE_MENU);
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}


	public void initEndScene()
	{
		SceneManager.getInstance().setScene(SceneType.SCENE_END);
	}
}
