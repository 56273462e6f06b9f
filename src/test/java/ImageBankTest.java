/*
 * Checks that loading an image fills that slot, and that a failed load, here a missing file, sets
 * it back to null.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ImageBankTest
{

    @Test
    public void loadImageFillsTheSlotAndAFailedLoadLeavesItNull() throws Exception
    {
        Phone.launch();
        ImageBank bank = new ImageBank(null, 0, 0);
        bank.loadImage(3, "/img/title.png");
        assertNotNull(bank.images[3]);
        bank.loadImage(3, "/img/missing.png");
        assertNull(bank.images[3]);
    }
}
