// Stand-in for the phone's media player (MicroEmulator's does not work): only what SoundPlayer calls.
package javax.microedition.media;

/**
 * States: UNREALIZED 100, REALIZED 200, PREFETCHED 300, STARTED 400.
 */
public interface Player extends Controllable
{

    public abstract int getState();

    public abstract void realize();

    public abstract void prefetch();

    public abstract void start();

    public abstract void stop();

    public abstract long setMediaTime(long time);

    public abstract void setLoopCount(int count);
}
