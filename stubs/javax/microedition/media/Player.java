// Stand-in for the phone's media player (MicroEmulator's does not work): only what SoundPlayer calls.
package javax.microedition.media;

public interface Player extends Controllable
{

    public static final int UNREALIZED = 100;
    public static final int REALIZED = 200;
    public static final int PREFETCHED = 300;
    public static final int STARTED = 400;
    public static final int CLOSED = 0;

    public abstract int getState();

    public abstract void realize();

    public abstract void prefetch();

    public abstract void start();

    public abstract void stop();

    public abstract long setMediaTime(long time);

    public abstract void setLoopCount(int count);
}
