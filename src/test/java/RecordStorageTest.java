/*
 * Tests a store named Test, which is empty at each test because Phone launches first: game data
 * reads back as 46 numbers, padded with zeros after a shorter save, and settings read null until
 * saved.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class RecordStorageTest
{

    @Before
    public void launch() throws Exception
    {
        Phone.launch();
    }

    @Test
    public void gameDataKeepsFortySixNumbersAndAStaleValueForABadIndex()
    {
        RecordStorage storage = new RecordStorage("Test", 46);
        assertArrayEquals(new int[46], storage.loadData());
        assertTrue(storage.saveData(new int[] {5, 12}));
        int expected[] = new int[46];
        expected[0] = 5;
        expected[1] = 12;
        assertArrayEquals(expected, storage.loadData());
        storage.setValue(1, 7);
        expected[1] = 7;
        assertArrayEquals(expected, storage.loadData());
        assertEquals(7, storage.getValue(1));
        // Index 46 is past the 46 entries; it is expected to give the last value read, 7, rather
        // than fail.
        assertEquals(7, storage.getValue(46));
    }

    @Test
    public void settingsAreNullUntilSavedThenTheTwoNumbers()
    {
        RecordStorage storage = new RecordStorage("Test", 46);
        assertNull(storage.loadSettings());
        storage.saveSettings(2, 1);
        assertArrayEquals(new int[] {2, 1}, storage.loadSettings());
    }
}
