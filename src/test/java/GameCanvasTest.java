/*
 * Each test starts the game through Phone, which launches it in a headless emulator with an empty
 * record store, then checks the canvas: the title image, the start count in entry 0, the intro
 * sound, the volume keys, pause and resume, and the Exit command. Sound checks read the state,
 * loop count and level that Manager.SilentPlayer records.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class GameCanvasTest
{

    @Test
    public void launchShowsTheTitleCountsTheStartAndPlaysTheIntro() throws Exception
    {
        ICTycoon2kun midlet = Phone.launch();
        GameCanvas canvas = midlet.canvas;
        assertSame(canvas, Display.getDisplay(midlet).getCurrent());
        assertNotNull(canvas.imageBank.images[0]);
        // The record store starts empty, so this first start counts 1.
        assertEquals(1, canvas.recordStorage.getValue(0));
        assertEquals(Player.STARTED, canvas.soundPlayer.players[0].getState());
    }

    @Test
    public void leftAndRightSetTheSavedVolumeWithinZeroToThree() throws Exception
    {
        ICTycoon2kun midlet = Phone.launch();
        // The launched canvas has already loaded its settings, so a new canvas is built to read
        // back volume 2 and setting 7.
        midlet.canvas.recordStorage.saveSettings(2, 7);
        GameCanvas canvas = new GameCanvas(midlet);
        Player intro = canvas.soundPlayer.players[0];
        int left = canvas.getKeyCode(Canvas.LEFT);
        int right = canvas.getKeyCode(Canvas.RIGHT);
        // From 2, the first RIGHT gives 3; the second hits the cap and returns before saving or
        // playing.
        canvas.keyPressed(right);
        canvas.keyPressed(right);
        assertEquals(3, canvas.soundPlayer.volume);
        // The expected level is 33 per volume step: 99 at 3, and 33 at 1 further down.
        assertEquals(99, ((Manager.SilentPlayer)intro).level);
        // From 3, three presses reach 0 and the fourth is ignored, so the saved pair is 0 with
        // setting 7 unchanged.
        for(int i = 0; i < 4; i++)
        {
            canvas.keyPressed(left);
        }
        assertArrayEquals(new int[] {0, 7}, canvas.recordStorage.loadSettings());
        // At volume 0 the intro is expected to be stopped.
        assertEquals(Player.PREFETCHED, intro.getState());
        canvas.keyPressed(right);
        assertEquals(Player.STARTED, intro.getState());
        assertEquals(33, ((Manager.SilentPlayer)intro).level);
        assertEquals(1, new GameCanvas(midlet).soundPlayer.volume);
    }

    @Test
    public void pauseStopsTheIntroAndResumePlaysItOnTheSameCanvas() throws Exception
    {
        ICTycoon2kun midlet = Phone.launch();
        GameCanvas canvas = midlet.canvas;
        // Resuming must keep the same canvas and start the intro again.
        midlet.pauseApp();
        assertEquals(Player.PREFETCHED, canvas.soundPlayer.players[0].getState());
        midlet.startApp();
        assertSame(canvas, midlet.canvas);
        assertEquals(Player.STARTED, canvas.soundPlayer.players[0].getState());
    }

    @Test
    public void exitCommandEndsTheMidlet() throws Exception
    {
        ICTycoon2kun midlet = Phone.launch();
        // Exit is sent through the emulator's display, as the phone delivers commands.
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(new Command("Exit", Command.EXIT, 1), midlet.canvas);
        assertNull(MIDletBridge.getCurrentMIDlet());
    }
}
