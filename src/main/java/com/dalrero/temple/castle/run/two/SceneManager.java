/*
 * Single shared tracker of which scene is showing and of the five scene objects. Each create
 * method first loads that scene's resources through ResourceManager, then builds the scene.
 * setScene(SceneType) records the type, hands the scene to the engine and then calls its
 * initScene, so the matching create method must have run, or a null scene is passed on.
 * createSplashScene sets only the current scene reference and does not hand the scene to the
 * engine.
 */
package com.dalrero.temple.castle.run.two;

public class SceneManager
{
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	
	private BaseScene currentScene;
	
	/**
	 * Each scene field stays null until its create method runs; the splash field is set back to
	 * null by disposeSplashScene.
	 */
	public SplashScene splashScene;
	public MainMenuScene menuScene;
	public GameScene gameScene;
	public StatScene statScene;
	public EndScene endScene;
	
	private static final SceneManager INSTANCE = new SceneManager();
	
	/**
	 * Set only by setScene(SceneType); the other setScene and createSplashScene leave it as it
	 * was.
	 */
	private SceneType currentSceneType;
	
	
	public enum SceneType
	{
		SCENE_SPLASH,
		SCENE_MENU,
		SCENE_GAME,
		SCENE_STAT,
		SCENE_END
	}
	
	
	//---------------------------------------------
	// CLASS LOGIC
	//---------------------------------------------
	
	public static SceneManager getInstance()
	{
		return INSTANCE;
	}
	
	
	public synchronized SceneType getCurrentSceneType()
	{
		return currentSceneType;
	}
	
	
	public synchronized BaseScene getCurrentScene()
	{
		return currentScene;
	}
	
	
	public synchronized void setScene(BaseScene scene)
	{
		// The engine is switched before the field is updated, so both then point at the same
		// scene.
		ResourceManager.getInstance().m_Engine.setScene(scene);
		currentScene = scene;
	}
	
	
	public synchronized void setScene(SceneType sceneType)
	{
		// Recorded before the switch, so the type changes even if the chosen scene is null.
		currentSceneType = sceneType;
		
		switch (sceneType)
		{
			case SCENE_SPLASH:
				setScene(splashScene);
				// initScene runs after the scene is on the engine.
				splashScene.initScene();
				break;
				
			case SCENE_MENU:
				setScene(menuScene);
				menuScene.initScene();
				break;
				
			case SCENE_GAME:
				setScene(gameScene);
				gameScene.initScene();
				break;
				
			case SCENE_STAT:
				setScene(statScene);
				statScene.initScene();
				break;
				
			case SCENE_END:
				setScene(endScene);
				endScene.initScene();
				break;
				
			default:
				break;
		}
	}
	
	
	//---------------------------------------------
	// SCENES CREATION AND DISPOSING
	//---------------------------------------------
	
	public synchronized void createSplashScene()
	{
		ResourceManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		// Recorded as current without being passed to the engine.
		currentScene = splashScene;
	}
	
	
	public synchronized void disposeSplashScene()
	{
		// Textures are freed before the scene is disposed. With the field cleared,
		// setScene(SCENE_SPLASH) needs createSplashScene again.
		ResourceManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}
	
	
	public synchronized void createMenuScene()
	{
		// Resources are in place before the scene object is created.
		ResourceManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
	}
	
	
	public synchronized void createGameScene()
	{
		ResourceManager.getInstance().loadGameResources();
		gameScene = new GameScene();
	}

	
	public synchronized void createStatScene()
	{
		ResourceManager.getInstance().loadStatResources();
		statScene = new StatScene();
	}
	
	
	public synchronized void createEndScene()
	{
		ResourceManager.getInstance().loadEndResources();
		endScene = new EndScene();
	}
}
