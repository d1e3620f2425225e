/*
 * Loading screen of two sprites; disposeScene detaches every child, leaving the scene empty.
 */
package com.dalrero.temple.castle.run.two;

public class SplashScene extends BaseScene
{
	public SplashScene()
	{
		attachSprite(240, 400, m_ResourceManager.mySplashTextureRegion);
		attachSprite(240, 100, m_ResourceManager.mySplashLoadingTextureRegion);
	}


	@Override
	public void disposeScene()
	{
		detachChildren();
	}
}
