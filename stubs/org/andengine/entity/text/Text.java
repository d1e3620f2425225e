// Stand-in for AndEngine's Text.
package org.andengine.entity.text;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Ignores the font and character maximum; setText stores text of any length, unlike AndEngine,
 * which throws past the maximum.
 */
public class Text extends org.andengine.entity.Entity
{
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		setPosition(pX, pY);
		mText = pText;
	}

	public CharSequence getText() { return mText; }
	public void setText(CharSequence pText) { mText = pText; }
}
