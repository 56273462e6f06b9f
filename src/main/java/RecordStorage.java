/*
 * Persists integer arrays in the device record store as one text record of decimal values, each
 * followed by a slash. saveData deletes and re-creates the named store before writing, so it holds
 * a single record, and loadData parses the newest record back into 46 entries; getValue and
 * setValue build a one-entry read and a read-modify-write on these. A separate store named
 * "Setting" holds two values through saveSettings and loadSettings. Each method resets the shared
 * store field and closes the store in a finally block if it is still open.
 */
import javax.microedition.rms.RecordStore;

public final class RecordStorage
{

    public String recordName;
    /**
     * Last value returned by getValue; it is returned again when a later read fails.
     */
    public int value;
    /**
     * Set to 100 when writing fails; saveData and setValue reset it to 0 first.
     */
    public int errorCode;
    public RecordStore store;

    public RecordStorage(String name, int valueCount)
    {
        recordName = "";
        errorCode = 0;
        recordName = name;
    }

    public final boolean saveData(int values[])
    {
        boolean flag = true;
        errorCode = 0;
        store = null;
        try
        {
            // Removing the old store first means the write below leaves exactly one record, which
            // loadData then reads as the newest; the exception thrown when no store exists yet is
            // ignored.
            RecordStore.deleteRecordStore(recordName);
        }
        catch(Exception e) { }
        finally
        {
            try
            {
                if(store.getSize() > 0)
                {
                    RecordStore.deleteRecordStore(recordName);
                }
            }
            catch(Exception e) { }
        }
        System.gc();
        try
        {
            store = RecordStore.openRecordStore(recordName, true);
            StringBuffer stringbuffer = new StringBuffer();
            for(int i = 0; i < values.length; i++)
            {
                stringbuffer.append(values[i]);
                stringbuffer.append("/");
            }

            // For values {5, 12} the record text is "5/12/", encoded with the platform default
            // charset.
            byte data[] = stringbuffer.toString().getBytes();
            store.addRecord(data, 0, data.length);
            store.closeRecordStore();
            store = null;
        }
        catch(Exception e)
        {
            flag = false;
            errorCode = 100;
        }
        finally
        {
            try
            {
                // Only non-null when an exception interrupted the write, so the store is not left
                // open.
                if(store != null)
                {
                    store.closeRecordStore();
                    store = null;
                }
            }
            catch(Exception e) { }
        }
        return flag;
    }

    public final int getValue(int index)
    {
        store = null;
        int data[] = null;
        try
        {
            // An index outside 0 to 45 throws inside this try, so the caller gets the old value
            // field instead of an error.
            data = loadData();
            value = data[index];
        }
        catch(Exception e) { }
        return value;
    }

    public final int[] loadData()
    {
        // Entries not found in the record stay 0, so an empty or newly created store reads as 46
        // zeros.
        int data[] = new int[46];
        store = null;
        try
        {
            store = RecordStore.openRecordStore(recordName, true);
            if(store.getNumRecords() != 0)
            {
                // With saveData keeping a single record, the next record id minus one names that
                // record.
                String s = new String(store.getRecord(store.getNextRecordID() - 1));
                int start = 0;
                int end = 0;
                for(int i = 0; i < data.length; i++)
                {
                    // For "5/12/", the first pass finds the slash at 1 and parses "5", then start
                    // becomes 2 and the next pass parses "12"; when fewer than 46 values exist,
                    // indexOf returns -1, substring throws, and the entries parsed so far are
                    // kept.
                    end = s.indexOf("/", start);
                    data[i] = Integer.parseInt(s.substring(start, end));
                    start = end + 1;
                }

            }
            store.closeRecordStore();
            store = null;
        }
        catch(Exception exception)
        {
            System.out.println((new StringBuffer()).append(exception.toString()).append("in loadTotalData:").toString());
        }
        finally
        {
            try
            {
                if(store != null)
                {
                    store.closeRecordStore();
                    store = null;
                }
            }
            catch(Exception e) { }
        }
        return data;
    }

    public final int[] loadSettings()
    {
        // stays null when there is no record or loading fails
        int result[] = null;
        // Parsed the same way as loadData but only two values, read from the "Setting" store
        // instead of recordName.
        int settings[] = new int[2];
        store = null;
        try
        {
            System.out.println("load settting");
            store = RecordStore.openRecordStore("Setting", true);
            if(store.getNumRecords() != 0)
            {
                System.out.println("load settting22");
                String s = new String(store.getRecord(store.getNextRecordID() - 1));
                System.out.println("load settting33");
                int start = 0;
                int end = 0;
                for(int i = 0; i < settings.length; i++)
                {
                    end = s.indexOf("/", start);
                    settings[i] = Integer.parseInt(s.substring(start, end));
                    start = end + 1;
                }

                System.out.println("load settting  OKOK");
                store.closeRecordStore();
                store = null;
                result = settings;
            }
        }
        catch(Exception exception)
        {
            System.out.println((new StringBuffer()).append(exception.toString()).append("in loadsetting:").toString());
        }
        finally
        {
            try
            {
                if(store != null)
                {
                    store.closeRecordStore();
                    store = null;
                }
            }
            catch(Exception e) { }
        }
        return result;
    }

    public final void setValue(int index, int newValue)
    {
        errorCode = 0;
        // The index must be 0 to 45; outside that range the array write throws out of this method
        // before anything is saved.
        int data[] = loadData();
        data[index] = newValue;
        if(saveData(data))
        {
            errorCode = 0;
        } else
        {
            errorCode = 100;
        }
    }

    public final void saveSettings(int i, int j)
    {
        store = null;
        System.out.println("saveSetting");
        try
        {
            RecordStore.deleteRecordStore("Setting");
        }
        catch(Exception e) { }
        finally
        {
            try
            {
                if(store.getSize() > 0)
                {
                    RecordStore.deleteRecordStore(recordName);
                }
            }
            catch(Exception e) { }
        }
        System.gc();
        try
        {
            store = RecordStore.openRecordStore("Setting", true);
            StringBuffer stringbuffer = new StringBuffer();
            // For i = 2 and j = 1 the record is "2/1/", which loadSettings splits back into two
            // entries.
            stringbuffer.append(i);
            stringbuffer.append("/");
            stringbuffer.append(j);
            stringbuffer.append("/");
            byte bytes[] = stringbuffer.toString().getBytes();
            store.addRecord(bytes, 0, bytes.length);
            store.closeRecordStore();
            System.out.println("saveSetting  okok");
            store = null;
        }
        catch(Exception e)
        {
            errorCode = 100;
        }
        finally
        {
            try
            {
                if(store != null)
                {
                    store.closeRecordStore();
                    store = null;
                }
            }
            catch(Exception e) { }
        }
    }
}
