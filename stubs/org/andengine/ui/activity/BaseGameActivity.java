// Stand-in for AndEngine's BaseGameActivity.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.andengine.engine.Engine;

public abstract class BaseGameActivity extends Activity implements org.andengine.ui.IGameInterface
{
	private static final long TICK_MILLISECONDS = 1000 / 60;

	protected Engine mEngine;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mTick = new Runnable()
	{
		public void run()
		{
			// Passes a fixed 16 ms (16,000,000 ns) rather than measured time, and runs on the main
			// thread rather than AndEngine's update thread.
			mEngine.onUpdate(TICK_MILLISECONDS * 1000000);
			mHandler.postDelayed(this, TICK_MILLISECONDS);
		}
	};

	protected void onCreate(Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		View view = new View(this);
		view.setOnTouchListener(mEngine);
		setContentView(view);
		onCreateResources(() -> onCreateScene(pScene ->
		{
			mEngine.setScene(pScene);
			onPopulateScene(pScene, () -> {});
		}));
	}

	protected void onResume()
	{
		super.onResume();
		mHandler.postDelayed(mTick, TICK_MILLISECONDS);
	}

	protected void onPause()
	{
		mHandler.removeCallbacks(mTick);
		super.onPause();
	}
}
