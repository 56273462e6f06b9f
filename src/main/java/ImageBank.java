/*
 * Holds up to twenty images that callers fill by slot through loadImage and then read directly
 * from the public array; the constructor only allocates the slots and asks for a garbage
 * collection.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageBank
{

    /**
     * Indexed by the slot number passed to loadImage; a slot is null until its image loads, and
     * null again after a failed load.
     */
    public Image images[];

    // local tables that are never used
    static
    {
        byte fhBase[][] = {
            {2, 74, 58, 64, 4, 0, -45, 24, -126, -75, 49, 84, -111, -87, 90, -96, -59, 82, 70, -91, 106, 70,
             -88, 49, 82, -75, 49, 84, -111, -87, 90, -111, -86, 12, 84, -83, 82, 90, -92, 106, -125, 85, 45, 83, 85,
             73, 26, -106, -87, 26, -96, -59, 78, 85, 36, -22, -125, -107, 73, -118, -109, -86, 14, 84, -59, 74, -44,
             -59, 82, 70, -91, 106, -125, 21, 73, 26, -107, -87, 26, -96, -59, 74, -44, -59, 82, 70, -91, 106, 70,
             -88, 49, 82, -75, 73, 106, -111, -86, 13, 84, -75, 77, 85, 36, 106, 90, -92, 106, -125, 21, 57, 84,
             -109, -86, 14, 85, 38, 42, 78, -88, 57, 83, 21, 43, 83, 21, 73, 26, -107, -86, 12, 85, 36, 106, 86, -92,
             106, 0},
            {2, 74, 58, 64, 4, 0, 11, 28, -126, -43, 33, 66, 112, 0},
            {2, 74, 58, 64, 4, 0, 13, 32, -126, 44, 42, -62, -52, 52, -64, 0},
            {2, 74, 58, 64, 4, 0, 23, 28, -126, -75, 43, 82, -44, 33, 66, -44, 33, 2, -47, 45, 66, -76, 0},
            {2, 74, 58, 64, 4, 0, 17, 28, -125, 20, 73, 58, 19, -95, 58, 19, -96, 0},
            {2, 74, 58, 64, 4, 0, 9, 24, 90, 8, 57, 0, 0},
            {2, 74, 58, 64, 4, 0, 11, 24, -125, -108, 73, 106, 0, 0},
            {2, 74, 58, 64, 4, 0, 29, 28, -78, -43, 47, 2, 113, 37, 66, 52, 65, 74, 44, -115, 8, 48, -123, 14, 68,
             0},
            {2, 74, 58, 64, 4, 0, 9, 40, -78, -116, 34, 80, 0}
        };
        String fileNames[] = {
            "/txt/company.txt", "/txt/end_clear.txt", "/txt/end_over.txt", "/txt/end_over2.txt", "/txt/explain.txt", "/txt/help.txt", "/txt/opening.txt", "/txt/store.txt"
        };
        int txtSize[] = {
            171, 369, 344, 91, 549, 549, 243, 324
        };
    }

    public ImageBank(Graphics g, int frameWidth, int frameHeight)
    {
        // Fixed at 20 entries, so loadImage accepts slots 0 to 19; a larger index throws from
        // loadImage before any load is tried.
        images = new Image[20];
        collectGarbage();
    }

    private void collectGarbage()
    {
        System.gc();
    }

    public final void loadImage(int imageIndex, String imageName)
    {
        // Cleared first so that if createImage fails, the swallowed exception leaves the slot
        // empty instead of holding the previous image.
        images[imageIndex] = null;
        try
        {
            // Image.createImage with a String reads a named resource packaged with the
            // application.
            images[imageIndex] = Image.createImage(imageName);
        }
        catch(Exception e) { }
    }

}
