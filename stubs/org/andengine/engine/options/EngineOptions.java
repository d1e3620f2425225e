// Stand-in for AndEngine's EngineOptions.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions
{
	private final Camera mCamera;

	/**
	 * Keeps only the camera; other options are dropped.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) { mCamera = pCamera; }
	public Camera getCamera() { return mCamera; }
}
