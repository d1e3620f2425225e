// Stand-in for AndEngine's Camera.
package org.andengine.engine.camera;

public class Camera
{
	private final float mHeight;

	/**
	 * Position and width ignored here.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) { mHeight = pHeight; }
	public float getHeight() { return mHeight; }
}
