// Stand-in for the phone's media player (MicroEmulator's does not work): only what SoundPlayer calls.
package javax.microedition.media.control;

import javax.microedition.media.Control;

public interface VolumeControl extends Control
{

    public abstract int setLevel(int level);
}
