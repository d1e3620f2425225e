// Stand-in for AndEngine's Sound.
package org.andengine.audio.sound;

public class Sound extends org.andengine.audio.BaseAudioEntity
{
}
