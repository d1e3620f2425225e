// Stand-in for AndEngine's Engine.
package org.andengine.engine;

import java.util.ArrayList;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener
{
	private final Camera mCamera;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private Scene mScene;
	private Vibrator mVibrator;

	public Engine(EngineOptions pEngineOptions) { mCamera = pEngineOptions.getCamera(); }
	/**
	 * Each manager getter here builds a new object per call, while AndEngine's Engine returns one
	 * shared instance.
	 */
	public TextureManager getTextureManager() { return new TextureManager(); }
	public FontManager getFontManager() { return new FontManager(); }
	public SoundManager getSoundManager() { return new SoundManager(); }
	public MusicManager getMusicManager() { return new MusicManager(); }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return new VertexBufferObjectManager(); }
	public void setScene(Scene pScene) { mScene = pScene; }
	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.remove(pUpdateHandler); }
	public void enableVibrator(Context pContext) { mVibrator = (Vibrator) pContext.getSystemService(Context.VIBRATOR_SERVICE); }
	/**
	 * There is no enable check: without enableVibrator this throws NullPointerException, where
	 * AndEngine throws IllegalStateException.
	 */
	public void vibrate(long pMilliseconds) { mVibrator.vibrate(pMilliseconds); }

	public void onUpdate(long pNanosecondsElapsed)
	{
		float secondsElapsed = pNanosecondsElapsed / 1e9f;
		for (IUpdateHandler updateHandler : mUpdateHandlers.toArray(new IUpdateHandler[0]))
			updateHandler.onUpdate(secondsElapsed);
		mScene.onUpdate(secondsElapsed);
	}

	public boolean onTouch(View pView, MotionEvent pMotionEvent)
	{
		mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getX(), mCamera.getHeight() - pMotionEvent.getY(), pMotionEvent.getAction()));
		return true;
	}
}
