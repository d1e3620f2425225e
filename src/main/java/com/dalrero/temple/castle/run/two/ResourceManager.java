/*
 * Holds the engine references and every texture, font, sound and music object the scenes use, in
 * public fields read directly by other classes. prepareManager must run first: it stores the
 * engine, activity, camera and vertex buffer manager and sets the asset folders. Each per-scene
 * loader then runs its graphics, fonts and audio steps in order, creating atlases, cutting regions
 * at fixed offsets and loading the atlases into the texture manager. Audio load errors are only
 * printed, so the matching field keeps its earlier value, null on first load.
 */
package com.dalrero.temple.castle.run.two;

import android.graphics.Color;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager
{
	/**
	 * Created when the class loads; getInstance always returns this one object.
	 */
	private final static ResourceManager INSTANCE = new ResourceManager();
	
	public Engine m_Engine;
	public MainActivity m_MainActivity;
	public Camera m_Camera;
	/**
	 * Passed to every sprite built from these regions, as ObstaclePool does.
	 */
	public VertexBufferObjectManager m_VBOM;
	
	public BitmapTextureAtlas mySplashTextureAtlas;
	public ITextureRegion mySplashTextureRegion;
	/**
	 * Placed at y 800 in a 480x860 atlas, below splash.png at the origin, so both images must fit
	 * without overlapping.
	 */
	public ITextureRegion mySplashLoadingTextureRegion;
	
	public BitmapTextureAtlas myMenuTextureAtlas;
	public ITextureRegion myMenuTextureRegion;
	public BitmapTextureAtlas myPlayerTextureAtlas;
	public TiledTextureRegion myPlayerTextureRegion;
	/**
	 * Only declared here. ObstaclePool reads its position and width every frame for collision, so
	 * it must be assigned before obstacles are obtained.
	 */
	public AnimatedSprite myPlayerSprite;
	public BitmapTextureAtlas myHeroTextureAtlas;
	public TiledTextureRegion myHeroTextureRegion;
	public BitmapTextureAtlas myButtonTextureAtlas;
	public TiledTextureRegion myPlayButtonTextureRegion;
	public ITextureRegion myStatButtonTextureRegion;
	public ITextureRegion myHomeButtonTextureRegion;
	public ITextureRegion myFreeButtonTextureRegion;
	public ITexture myStatFontTexture;
	public Font myStatFont;
	
	/**
	 * Paused by ObstaclePool on a crash.
	 */
	public Music snd_background;
	
	public BitmapTextureAtlas myBackgroundTextureAtlas;
	public ITextureRegion myBackgroundTextureRegionLayer0;
	public ITextureRegion myBackgroundTextureRegionLayer1;
	public ITexture myScoreFontTexture;
	public Font myScoreFont;
	
	public Sound snd_crash;
	/**
	 * A second Music object from the same music.ogg as snd_background; the two play independently.
	 */
	public Music snd_game;
	public Sound snd_coin;
	
	public BitmapTextureAtlas myRoadTextureAtlas;
	public TextureRegion myRoadTextureRegion;
	
	public BitmapTextureAtlas myCoinTextureAtlas;
	public TiledTextureRegion myCoinTextureRegion;
	
	public BitmapTextureAtlas myObstacleTextureAtlas;
	public TextureRegion myObstacle1TextureRegion;
	public TextureRegion myObstacle2TextureRegion;

	public BitmapTextureAtlas myFlowerTextureAtlas;
	public TiledTextureRegion myFlowerTextureRegion;
	AnimatedSprite myLeftFlowerSprite;
	AnimatedSprite myRightFlowerSprite;

	public BitmapTextureAtlas myStampTextureAtlas;
	public TextureRegion myStampTextureRegion;
	public Sprite myStampSprite;

	public BitmapTextureAtlas myStatTextureAtlas;
	public ITextureRegion myStatTextureRegion;
	
	public BitmapTextureAtlas myGameOverTextureAtlas;
	public ITextureRegion myGameOverTextureRegion;
	
	public Sound snd_cheer;
	
	
	
	public static void prepareManager(Engine engine, MainActivity activity, Camera camera,
			VertexBufferObjectManager vertexBufferObjectManager) 
	{
		getInstance().m_Engine = engine;
		getInstance().m_MainActivity = activity;
		getInstance().m_Camera = camera;
		getInstance().m_VBOM = vertexBufferObjectManager;
		
		// Asset names passed later are relative to these folders, so "splash.png" is read from
		// images/ and "music.ogg" from sound/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("images/");
		FontFactory.setAssetBasePath("fonts/");
		SoundFactory.setAssetBasePath("sound/");
		MusicFactory.setAssetBasePath("sound/");
	}
	
	
	public static ResourceManager getInstance() 
	{
		return INSTANCE;
	}

	

	// SPLASH
	public synchronized void loadSplashScreen()
	{
		// textures
		mySplashTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 860, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mySplashTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mySplashTextureAtlas, m_MainActivity, "splash.png", 0, 0);
		mySplashLoadingTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mySplashTextureAtlas, m_MainActivity, "loading.png", 0, 800);
		
		// Regions cut from an atlas cannot be drawn until the atlas is loaded into the texture
		// manager.
		m_Engine.getTextureManager().loadTexture(mySplashTextureAtlas);
	}

	
	public synchronized void unloadSplashScreen()
	{
		// Frees the atlas texture and drops the region references, so loadSplashScreen must run
		// again before the splash can be drawn.
		mySplashTextureAtlas.unload();
		mySplashTextureRegion = null;
		mySplashLoadingTextureRegion = null;
	}

	

	// MENU
	public synchronized void loadMenuResources()
	{
		// Graphics, fonts and audio load in this order; the same pattern holds for every scene
		// loader below.
		loadMenuGraphics();
		loadMenuFonts();
		loadMenuAudio();
	}
	
	
	// GAME
	public synchronized void loadGameResources()
	{
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();
	}
	
	
	// STAT
	public synchronized void loadStatResources()
	{
		loadStatGraphics();
		loadStatFonts();
		loadStatAudio();
	}
	
	
	// END
	public synchronized void loadEndResources()
	{
		loadEndGraphics();
		loadEndFonts();
		loadEndAudio();
	}
	

		
	private synchronized void loadMenuGraphics()
	{
		// textures
		myMenuTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		myMenuTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myMenuTextureAtlas, m_MainActivity, "mainmenu.png", 0, 0);

		myHeroTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 1728, 864, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Six frames in one row, so each frame is one sixth of the hero image width.
		myHeroTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(myHeroTextureAtlas, m_MainActivity, "hero.png", 0, 0, 6, 1);

		myButtonTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 192, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The play button is three tiles at the top. The other buttons sit on a row at y 75 in
		// 160-wide slots at x 0, 160 and 320 of the 480-wide atlas.
		myPlayButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(myButtonTextureAtlas, m_MainActivity, "play_button.png", 0, 0, 3, 1);
		myStatButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myButtonTextureAtlas, m_MainActivity, "stat_button.png", 0, 75);
		myHomeButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myButtonTextureAtlas, m_MainActivity, "menu_button.png", 160, 75);
		myFreeButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myButtonTextureAtlas, m_MainActivity, "free_button.png", 320, 75);
		
		m_Engine.getTextureManager().loadTexture(myMenuTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myHeroTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myButtonTextureAtlas);
	}

	
	/**
	 * Empty, so the menu loads no font of its own.
	 */
	private synchronized void loadMenuFonts()
	{
	}
	
	
	private synchronized void loadMenuAudio()
	{
		try 
		{
			snd_background = MusicFactory.createMusicFromAsset(m_Engine.getMusicManager(), m_MainActivity, "music.ogg");
			// Loops at half volume until paused or stopped.
			snd_background.setLooping(true);
			snd_background.setVolume(0.5f);
		} 
		catch (IllegalStateException e1) {e1.printStackTrace();} 
		catch (IOException e1) {e1.printStackTrace();}
	}
	
	

	private synchronized void loadGameGraphics()
	{
		// This atlas uses the library's default texture options instead of
		// BILINEAR_PREMULTIPLYALPHA. scene.png and mistycloud.png share it, the cloud layer
		// starting at y 260 of 480.
		myBackgroundTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 480 );
		myBackgroundTextureRegionLayer0 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myBackgroundTextureAtlas, m_MainActivity, "scene.png", 0, 0);
		myBackgroundTextureRegionLayer1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myBackgroundTextureAtlas, m_MainActivity, "mistycloud.png",     0, 260);
		
		myRoadTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 576, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		myRoadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myRoadTextureAtlas, m_MainActivity, "road.png", 0, 0);
		
		myCoinTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 96, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Eight frames in one row.
		myCoinTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(myCoinTextureAtlas, m_MainActivity, "honey.png", 0, 0, 8, 1);

		myObstacleTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 320, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Log and stone sit side by side at x 0 and x 160 of a 320-wide atlas. ObstaclePool picks
		// one of these two at random per sprite.
		myObstacle1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myObstacleTextureAtlas, m_MainActivity, "log.png", 0, 0);
		myObstacle2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myObstacleTextureAtlas, m_MainActivity, "stone.png", 160, 0);

		myFlowerTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 384, 576, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		myFlowerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(myFlowerTextureAtlas, m_MainActivity, "flower.png", 0, 0, 2, 1);
		
		myPlayerTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 720, 192, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Six frames in one row of a 720-wide atlas.
		myPlayerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(myPlayerTextureAtlas, m_MainActivity, "player.png", 0, 0, 6, 1);

		m_Engine.getTextureManager().loadTexture(myBackgroundTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myRoadTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myCoinTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myObstacleTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myPlayerTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myFlowerTextureAtlas);
	}

	
	private synchronized void loadGameFonts()
	{
		myScoreFontTexture = new BitmapTextureAtlas(m_Engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// Size 25, antialiased, white; glyphs render from the 256x256 atlas above.
		myScoreFont = FontFactory.createFromAsset(m_Engine.getFontManager(), myScoreFontTexture, m_MainActivity.getAssets(), "Plok.ttf", 25, true, Color.WHITE);
		// The font is usable only after load uploads its atlas.
		myScoreFont.load();
	}
		
	
	private synchronized void loadGameAudio()
	{
		try 
		{
			snd_coin = SoundFactory.createSoundFromAsset(m_Engine.getSoundManager(), m_MainActivity, "coin.wav");
			// Played by ObstaclePool when an obstacle hits the player.
			snd_crash = SoundFactory.createSoundFromAsset(m_Engine.getSoundManager(), m_MainActivity, "slap.wav");
			snd_game = MusicFactory.createMusicFromAsset(m_Engine.getMusicManager(), m_MainActivity, "music.ogg");
			// Loops, unlike the one-shot Sound effects.
			snd_game.setLooping(true);
		} 
		catch (IllegalStateException e1) {e1.printStackTrace();} 
		catch (IOException e1) {e1.printStackTrace();}
	}
	

	private synchronized void loadStatGraphics()
	{
		myStatTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		myStatTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myStatTextureAtlas, m_MainActivity, "statistic.png", 0, 0);

		m_Engine.getTextureManager().loadTexture(myStatTextureAtlas);
	}
		
	
	private synchronized void loadStatFonts()
	{
		myStatFontTexture = new BitmapTextureAtlas(m_Engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// Size 45, antialiased, in orange built from RGB 250, 125, 0.
		myStatFont = FontFactory.createFromAsset(m_Engine.getFontManager(), myStatFontTexture, m_MainActivity.getAssets(), "forte.ttf", 45, true, Color.rgb(250,   125, 0));
		myStatFont.load();
	}
	

	private synchronized void loadStatAudio()
	{
	}
	
	
	private synchronized void loadEndGraphics()
	{
		myGameOverTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// gameover.png fills a full 480x800 atlas. newrecord.png gets a separate 128x160 atlas.
		myGameOverTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myGameOverTextureAtlas, m_MainActivity, "gameover.png", 0, 0);
		
		myStampTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 128, 160, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		myStampTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myStampTextureAtlas, m_MainActivity, "newrecord.png", 0, 0);

		m_Engine.getTextureManager().loadTexture(myGameOverTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myStampTextureAtlas);
	}
	

	private synchronized void loadEndFonts()
	{
	}
	
	
	private synchronized void loadEndAudio()
	{
		try 
		{
			// A failure here is printed and leaves snd_cheer unchanged.
			snd_cheer = SoundFactory.createSoundFromAsset(m_Engine.getSoundManager(), m_MainActivity, "cheer.wav");
		} catch (IllegalStateException e1) {e1.printStackTrace();} 
		catch (IOException e1) {e1.printStackTrace();}	
	}
	
}
