// Stand-in for AndEngine's MusicFactory.
package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

public class MusicFactory
{
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

	/**
	 * Only checks that the asset opens; the returned Music is silent, unlike AndEngine's.
	 */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException
	{
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
