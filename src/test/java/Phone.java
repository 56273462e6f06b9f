import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.microedition.lcdui.Display;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game in the phone as the phone starts it, each time with an empty record store.
 */
final class Phone
{

    static ICTycoon2kun launch() throws InterruptedException
    {
        Headless.main(new String[] {"--usesystemclassloader", "ICTycoon2kun"});
        // The cast fails if the current MIDlet is of another class.
        ICTycoon2kun midlet = (ICTycoon2kun)MIDletBridge.getCurrentMIDlet();
        // The phone shows the canvas from its event queue: wait until the queue has run.
        final CountDownLatch shown = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(new Runnable()
        {
            public void run()
            {
                shown.countDown();
            }
        });
        // Waits at most ten seconds.
        shown.await(10, TimeUnit.SECONDS);
        return midlet;
    }
}
