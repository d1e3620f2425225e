/*
 * Common base for the game's screens: each one is an AndEngine Scene that builds its sprites and
 * buttons in its constructor through these helpers. Each helper adds the new entity as a child,
 * and buttons are also registered as touch areas. A button either runs its own listener or just
 * switches SceneManager to a given SceneType. The initScene and disposeScene hooks do nothing here
 * unless a subclass overrides them.
 */
package com.dalrero.temple.castle.run.two;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.dalrero.temple.castle.run.two.SceneManager.SceneType;

/**
 * A scene builds its sprites in its constructor; initScene runs each time SceneManager shows it.
 */
public abstract class BaseScene extends Scene
{
	/**
	 * These initializers run before any subclass constructor body and read the ResourceManager
	 * singleton, so it must already be prepared; MainActivity prepares it in onCreateResources.
	 * The next two lines read m_ResourceManager, so it must stay declared first.
	 */
	protected ResourceManager m_ResourceManager = ResourceManager.getInstance();
	protected MainActivity m_MainActivity = m_ResourceManager.m_MainActivity;
	protected VertexBufferObjectManager m_VBOM = m_ResourceManager.m_VBOM;


	public void initScene()
	{
	}


	public void disposeScene()
	{
	}


	protected void attachSprite(float pX, float pY, ITextureRegion pTextureRegion)
	{
		attachChild(new Sprite(pX, pY, pTextureRegion, m_VBOM));
	}


	/**
	 * Starts the animation, at pFrameDurationEach milliseconds per frame, then attaches the
	 * sprite. It returns the sprite so callers such as GameScene can keep a reference to it.
	 */
	protected AnimatedSprite attachAnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, long pFrameDurationEach)
	{
		AnimatedSprite animatedSprite = new AnimatedSprite(pX, pY, pTiledTextureRegion, m_VBOM);
		animatedSprite.animate(pFrameDurationEach);
		attachChild(animatedSprite);
		return animatedSprite;
	}


	protected void attachButton(float pX, float pY, ITextureRegion pTextureRegion, ButtonSprite.OnClickListener pOnClickListener)
	{
		ButtonSprite buttonSprite = new ButtonSprite(pX, pY, pTextureRegion, m_VBOM, pOnClickListener);
		attachChild(buttonSprite);
		// Without this registration the button would be drawn but would never receive touches.
		registerTouchArea(buttonSprite);
	}


	protected void attachButton(float pX, float pY, ITextureRegion pTextureRegion, final SceneType pSceneType)
	{
		// The listener ignores where on the button the touch landed and only asks SceneManager to
		// show pSceneType.
		attachButton(pX, pY, pTextureRegion, (pButtonSprite, pTouchAreaLocalX, pTouchAreaLocalY) -> SceneManager.getInstance().setScene(pSceneType));
	}
}
