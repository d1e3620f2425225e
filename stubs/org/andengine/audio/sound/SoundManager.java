// Stand-in for AndEngine's SoundManager.
package org.andengine.audio.sound;

public class SoundManager
{
}
