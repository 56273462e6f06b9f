// Stand-in for the phone's media player (MicroEmulator's does not work): only what SoundPlayer calls.
package javax.microedition.media;

public interface Controllable
{

    public abstract Control getControl(String controlType);
}
