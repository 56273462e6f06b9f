import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The canvas that the MIDlet shows: it starts the images, the sounds and the saved data, draws the
 * title, and sets the volume with LEFT and RIGHT.
 */
public final class GameCanvas extends Canvas implements CommandListener
{

    public ICTycoon2kun midlet;
    public ImageBank imageBank;
    public SoundPlayer soundPlayer;
    public RecordStorage recordStorage;
    // The second saved setting: nothing says what it is, so it is written back as it was loaded.
    public int setting;
    public int starts;

    public GameCanvas(ICTycoon2kun midlet)
    {
        this.midlet = midlet;
        imageBank = new ImageBank(null, getWidth(), getHeight());
        soundPlayer = new SoundPlayer();
        // Holds 46 numbers; entry 0 counts the starts of the game.
        recordStorage = new RecordStorage("GameData", 46);
        int settings[] = recordStorage.loadSettings();
        // Null until settings are first saved; the volume then keeps SoundPlayer's own starting
        // value.
        if(settings != null)
        {
            soundPlayer.volume = settings[0];
            setting = settings[1];
        }
        addCommand(new Command("Exit", Command.EXIT, 1));
        setCommandListener(this);
    }

    /**
     * Entry 0 of the saved data counts the starts of the game.
     */
    public final void start()
    {
        imageBank.loadImage(0, "/img/title.png");
        // An empty store gives 0, so the first start counts 1.
        starts = recordStorage.getValue(0) + 1;
        recordStorage.setValue(0, starts);
        soundPlayer.play(0);
        repaint();
    }

    public final void hideNotify()
    {
        soundPlayer.stopPlaying();
    }

    public final void showNotify()
    {
        // hideNotify stopped sound 0, so it is started again here.
        soundPlayer.play(0);
        repaint();
    }

    public final void paint(Graphics g)
    {
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        if(imageBank.images[0] != null)
        {
            g.drawImage(imageBank.images[0], 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(0);
        g.drawString((new StringBuffer()).append("Volume ").append(soundPlayer.volume).append("  Starts ").append(starts).toString(), 0, getHeight(), Graphics.BOTTOM | Graphics.LEFT);
    }

    /**
     * LEFT and RIGHT lower and raise the volume within 0 to 3; the new level is saved and heard
     * at once.
     */
    public final void keyPressed(int keyCode)
    {
        int action = getGameAction(keyCode);
        int volume = soundPlayer.volume;
        // At 0 or 3, or on any other key, the method returns and nothing is saved or replayed.
        if(action == LEFT && volume > 0)
        {
            volume--;
        } else
        if(action == RIGHT && volume < 3)
        {
            volume++;
        } else
        {
            return;
        }
        soundPlayer.volume = volume;
        recordStorage.saveSettings(volume, setting);
        // Replaying makes the new level heard; the tests show level 33 at volume 1 and 99 at 3.
        soundPlayer.play(0);
        repaint();
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        midlet.exit();
    }
}
