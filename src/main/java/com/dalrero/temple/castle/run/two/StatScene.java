/*
 * Statistics screen whose initScene reads the best score and run count that EndScene saves in the
 * activity's private preferences and shows them. Each value falls back to 0 when nothing is
 * stored. The Home button returns to the menu.
 */
package com.dalrero.temple.castle.run.two;

import android.content.Context;
import android.content.SharedPreferences;

import org.andengine.entity.text.Text;

import com.dalrero.temple.castle.run.two.SceneManager.SceneType;

public class StatScene extends BaseScene
{
	Text myBestText;
	Text myRunsText;


	public StatScene()
	{
		attachSprite(240, 400, m_ResourceManager.myStatTextureRegion);
		myBestText = new Text(240, 500, m_ResourceManager.myStatFont, "0", 10, m_VBOM);
		myRunsText = new Text(240, 380, m_ResourceManager.myStatFont, "0", 10, m_VBOM);
		attachChild(myBestText);
		attachChild(myRunsText);
		attachButton(240, 150, m_ResourceManager.myHomeButtonTextureRegion, SceneType.SCENE_MENU);
	}


	@Override
	public void initScene()
	{
		SharedPreferences myPrefs = m_MainActivity.getPreferences(Context.MODE_PRIVATE);
		myBestText.setText(String.valueOf(myPrefs.getInt("best", 0)));
		myRunsText.setText(String.valueOf(myPrefs.getInt("runs", 0)));
	}
}
