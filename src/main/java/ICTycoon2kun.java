/*
 * Runs the game as a MIDlet: the first startApp builds one GameCanvas, shows it and starts it,
 * later starts resume it through showNotify, and pauseApp calls hideNotify on it.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ICTycoon2kun extends MIDlet
{

    public GameCanvas canvas;
    

    public ICTycoon2kun()
    {
        canvas = null;
    }

    public final void destroyApp(boolean unconditional)
    {
        notifyDestroyed();
        
    }



    public final void exit()
    {
        destroyApp(true);
        notifyDestroyed();
    }

    public final void pauseApp()
    {
        // Needs startApp to have run first, since the canvas is only created there.
        canvas.hideNotify();
    }

    public final void startApp()
    {
        if(canvas == null)
        {
            canvas = new GameCanvas(this);
            Display.getDisplay(this).setCurrent(canvas);
            canvas.start();
        } else
        {
            canvas.showNotify();
        }
    }
}
