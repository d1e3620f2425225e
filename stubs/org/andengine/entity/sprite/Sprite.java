// Stand-in for AndEngine's Sprite.
package org.andengine.entity.sprite;

import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends org.andengine.entity.Entity implements ITouchArea
{
	private final ITextureRegion mTextureRegion;

	/**
	 * The buffer manager is ignored here, unlike AndEngine, which builds vertex buffers from it.
	 */
	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		setPosition(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	public float getWidth() { return mTextureRegion.getWidth(); }
	public float getHeight() { return mTextureRegion.getHeight(); }

	public boolean contains(float pX, float pY)
	{
		return Math.abs(pX - mX) <= getWidth() * mScale / 2 && Math.abs(pY - mY) <= getHeight() * mScale / 2;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) { return false; }
}
