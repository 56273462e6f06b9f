/*
 * Preloads one media Player per sound resource under /snd/ and plays one at a time. The
 * constructor realizes and prefetches the players up front; play stops whatever is playing,
 * rewinds the chosen player, applies the volume and starts it, while stopPlaying stops and rewinds
 * the current one. A volume of 0 turns every play call into a stop.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class SoundPlayer implements Runnable
{

    /**
     * Paired by index with mimeTypes; an empty name leaves that player slot null, so index 1 has
     * no sound.
     */
    public static final String fileNames[] = {
        "intro.mid", "", "order_ok.wav", "order_fail.wav", "cook_cursor.wav", "cook_good.wav", "click1.wav", "main_menu.wav", "ending.mid"
    };
    public static final String mimeTypes[] = {
        "audio/sp-midi", "audio/x-wav", "audio/x-wav", "audio/x-wav", "audio/x-wav", "audio/x-wav", "audio/x-wav", "audio/x-wav", "audio/sp-midi"
    };
    /**
     * Multiplied by 33 to give the VolumeControl level, so the initial 3 becomes 99.
     */
    public int volume;
    /**
     * Starts at 0 and becomes -1 after stopPlaying stops a sound, marking that nothing is playing.
     */
    public int currentIndex;
    public Thread thread;
    public VolumeControl volumeControl;
    public Player players[];

    public SoundPlayer()
    {
        thread = null;
        volume = 3;
        loadPlayers();
    }

    public final void play(int index)
    {
        if(thread != null)
        {
            Thread.yield();
        }
        thread = null;
        if(volume != 0)
        {
            if((index >= players.length) || (index < 0))
            {
                return;
            }
            // A running sound is stopped and rewound before another one starts.
            if(currentIndex >= 0 && players[currentIndex] != null && players[currentIndex].getState() == Player.STARTED)
            {
                try
                {
                    players[currentIndex].stop();
                    try
                    {
                        System.out.println("SetMediTime");
                        players[index].setMediaTime(0L);
                    }
                    catch(Exception e) { }
                }
                catch(Exception e) { }
            }
            // A slot without a player, such as index 1, ends the call here after any playing sound
            // was already stopped above.
            if(players == null || players[index] == null || players[index].getState() == Player.STARTED)
            {
                return;
            }
            try
            {
                currentIndex = index;
                try
                {
                    System.out.println("SetMediTime");
                    players[index].setMediaTime(0L);
                }
                catch(Exception e) { }
                volumeControl = (VolumeControl)players[index].getControl("VolumeControl");
                // The level is set on each start so a changed volume takes effect on the next
                // sound played.
                volumeControl.setLevel(volume * 33);
                volumeControl = null;
                players[index].start();
            }
            catch(Exception exception)
            {
                System.out.println((new StringBuffer()).append("Err at Music Start:").append(exception).toString());
            }
        } else
        {
            stopPlaying();
        }
    }

    private void loadPlayers()
    {
        players = new Player[mimeTypes.length];
        for(int i = 0; i < mimeTypes.length; i++)
        {
            if(fileNames[i].length() <= 0)
            {
                continue;
            }
            try
            {
                // For index 0 this opens the resource "/snd/intro.mid" with type "audio/sp-midi".
                players[i] = Manager.createPlayer(getClass().getResourceAsStream((new StringBuffer()).append("/snd/").append(fileNames[i]).toString()), mimeTypes[i]);
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
            try
            {
                if(players[i] == null)
                {
                    continue;
                }
                // A closed player ends loading, so later entries stay null.
                if(players[i].getState() == Player.CLOSED)
                {
                    break;
                }
                players[i].realize();
                players[i].prefetch();
                // A loop count of -1 repeats index 0 until stopped; every other sound plays once.
                players[i].setLoopCount(i == 0 ? -1 : 1);
                volumeControl = (VolumeControl)players[i].getControl("VolumeControl");
                volumeControl.setLevel(volume * 33);
            }
            catch(Exception e) { }
        }

    }

    public final void run()
    {
    }

    public final void stopPlaying()
    {
        System.out.println((new StringBuffer()).append("Sound Stop:").append(volume).toString());
        // Setting currentIndex to -1 below makes a second call do nothing until play starts
        // another sound.
        if((currentIndex >= 0) && (currentIndex < players.length))
        {
            if(players != null && players[currentIndex] != null && players[currentIndex].getState() == Player.STARTED)
            {
                try
                {
                    players[currentIndex].stop();
                    players[currentIndex].setMediaTime(0L);
                }
                catch(Exception e) { }
                currentIndex = -1;
            }
            return;
        } else
        {
            return;
        }
    }
}
