/*
 * Tests SoundPlayer.play on the launched canvas's players: one sound plays at a time, the intro
 * loops with count -1 while other sounds play once, and bad indexes start nothing.
 */
import static org.junit.Assert.*;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import org.junit.Test;

public class SoundPlayerTest
{

    @Test
    public void playStartsThatSoundOnceAndStopsTheOneBefore() throws Exception
    {
        SoundPlayer sound = Phone.launch().canvas.soundPlayer;
        sound.play(2);
        assertEquals(Player.STARTED, sound.players[2].getState());
        assertEquals(Player.PREFETCHED, sound.players[0].getState());
        assertEquals(1, ((Manager.SilentPlayer)sound.players[2]).loopCount);
        assertEquals(-1, ((Manager.SilentPlayer)sound.players[0]).loopCount);
    }

    @Test
    public void indexesOutOfRangeAndTheEmptyIndexStartNothing() throws Exception
    {
        SoundPlayer sound = Phone.launch().canvas.soundPlayer;
        // Indexes outside the array change nothing, so the intro is still playing.
        sound.play(9);
        sound.play(-1);
        assertEquals(Player.STARTED, sound.players[0].getState());
        assertNull(sound.players[1]);
        // Slot 1 holds no player, yet playing it still stops the intro.
        sound.play(1);
        for(int i = 0; i < sound.players.length; i++)
        {
            assertTrue(sound.players[i] == null || sound.players[i].getState() != Player.STARTED);
        }
    }
}
