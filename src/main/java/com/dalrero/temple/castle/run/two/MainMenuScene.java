/*
 * Title screen with an animated hero and three buttons. Play opens the game, Stats opens the
 * statistics scene, and the third opens a store search through an ACTION_VIEW intent. initScene
 * plays the background sound.
 */
package com.dalrero.temple.castle.run.two;

import android.content.Intent;
import android.net.Uri;

import com.dalrero.temple.castle.run.two.SceneManager.SceneType;

public class MainMenuScene extends BaseScene
{
	public MainMenuScene()
	{
		attachSprite(240, 400, m_ResourceManager.myMenuTextureRegion);
		attachAnimatedSprite(240, 520, m_ResourceManager.myHeroTextureRegion, 100);

		attachButton(240, 250, m_ResourceManager.myPlayButtonTextureRegion, SceneType.SCENE_GAME);
		attachButton(100, 110, m_ResourceManager.myStatButtonTextureRegion, SceneType.SCENE_STAT);
		attachButton(380, 110, m_ResourceManager.myFreeButtonTextureRegion, (pButtonSprite, pTouchAreaLocalX, pTouchAreaLocalY) ->
				m_MainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Dalrero"))));
	}


	@Override
	public void initScene()
	{
		m_ResourceManager.snd_background.play();
	}
}
