// Stand-in for AndEngine's EaseQuadIn.
package org.andengine.util.modifier.ease;

public class EaseQuadIn implements IEaseFunction
{
	private static final EaseQuadIn INSTANCE = new EaseQuadIn();

	public static EaseQuadIn getInstance() { return INSTANCE; }

	public float getPercentage(float pSecondsElapsed, float pDuration)
	{
		float percentage = pSecondsElapsed / pDuration;
		return percentage * percentage;
	}
}
