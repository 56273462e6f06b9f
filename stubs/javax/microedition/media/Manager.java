// Stand-in for the phone's media player (MicroEmulator's does not work): it reads the sound, moves
// its player through the MIDP states and plays nothing aloud.
package javax.microedition.media;

import java.io.IOException;
import java.io.InputStream;
import javax.microedition.media.control.VolumeControl;

public final class Manager
{

    public static Player createPlayer(InputStream stream, String type) throws IOException
    {
        if(stream == null)
        {
            throw new IllegalArgumentException("stream is null");
        }
        while(stream.read() >= 0) { }
        return new SilentPlayer();
    }

    /**
     * A player that is its own VolumeControl.
     */
    public static final class SilentPlayer implements Player, VolumeControl
    {

        public int state;
        public int loopCount;
        public int level;

        public SilentPlayer()
        {
            state = UNREALIZED;
            loopCount = 1;
            level = 100;
        }

        public int getState()
        {
            return state;
        }

        public void realize()
        {
            state = Math.max(state, REALIZED);
        }

        public void prefetch()
        {
            state = Math.max(state, PREFETCHED);
        }

        public void start()
        {
            state = STARTED;
        }

        public void stop()
        {
            state = Math.min(state, PREFETCHED);
        }

        public long setMediaTime(long time)
        {
            return time;
        }

        /**
         * Any count is kept in this stub, even 0 or while STARTED, where a MIDP player throws.
         */
        public void setLoopCount(int count)
        {
            loopCount = count;
        }

        /**
         * Only the short name matches here; MIDP also accepts
         * javax.microedition.media.control.VolumeControl.
         */
        public Control getControl(String controlType)
        {
            return "VolumeControl".equals(controlType) ? this : null;
        }

        public int setLevel(int level)
        {
            this.level = Math.max(0, Math.min(100, level));
            return this.level;
        }
    }
}
