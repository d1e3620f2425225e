// Stand-in for AndEngine's SoundFactory.
package org.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

public class SoundFactory
{
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

	/**
	 * Only checks that the asset opens; the returned Sound is silent, unlike AndEngine's.
	 */
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException
	{
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}
