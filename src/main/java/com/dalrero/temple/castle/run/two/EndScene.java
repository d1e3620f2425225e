/*
 * End-of-run screen. initScene reads the score from the game scene and adds one to the stored run
 * count. Only when the score beats the stored best does it save it as the new best, play a cheer
 * and show the stamp.
 */
package com.dalrero.temple.castle.run.two;

import android.content.Context;
import android.content.SharedPreferences;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

import com.dalrero.temple.castle.run.two.SceneManager.SceneType;

public class EndScene extends BaseScene
{
	Text myScoreText;


	public EndScene()
	{
		attachSprite(240, 400, m_ResourceManager.myGameOverTextureRegion);
		myScoreText = new Text(240, 450, m_ResourceManager.myScoreFont, "0", 10, m_VBOM);
		attachChild(myScoreText);
		// The stamp is kept in ResourceManager rather than in a field here, and initScene toggles
		// it from there.
		m_ResourceManager.myStampSprite = new Sprite(380, 600, m_ResourceManager.myStampTextureRegion, m_VBOM);
		attachChild(m_ResourceManager.myStampSprite);
		attachButton(120, 150, m_ResourceManager.myHomeButtonTextureRegion, SceneType.SCENE_MENU);
		attachButton(360, 150, m_ResourceManager.myPlayButtonTextureRegion, SceneType.SCENE_GAME);
	}


	@Override
	public void initScene()
	{
		int nScore = SceneManager.getInstance().gameScene.m_nScore;
		SharedPreferences myPrefs = m_MainActivity.getPreferences(Context.MODE_PRIVATE);
		// The test is strictly greater, so score 2 against a stored best of 2 is no record; with
		// nothing stored, any score above 0 is one.
		boolean bRecord = nScore > myPrefs.getInt("best", 0);
		SharedPreferences.Editor editor = myPrefs.edit().putInt("runs", myPrefs.getInt("runs", 0) + 1);
		if (bRecord)
		{
			editor.putInt("best", nScore);
			m_ResourceManager.snd_cheer.play();
		}
		editor.apply();
		m_ResourceManager.myStampSprite.setVisible(bRecord);
		myScoreText.setText(String.valueOf(nScore));
	}
}
