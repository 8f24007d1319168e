/*
 * Wraps a named MIDP RecordStore to keep strings by record id, encoded as UTF-8. save opens the
 * store and creates it if absent, while load opens it without creating. Both catch every
 * exception, so a failed save is silent and a failed load returns the given default.
 */
package app.automation;

import javax.microedition.rms.RecordStore;

public class DataStore
{
    String storeName;

    public DataStore(String storeName)
    {
        this.storeName = storeName;
    }

    public void save(int recordId, String data) {
        try {
            RecordStore rcd = lib.RecordStore.epenRecordStore(storeName, true);
            int num = rcd.getNumRecords();
            // pad the store with placeholder records up to the requested id
            if (num < recordId) {
                for (int i = 0; i < recordId - num; i++) {
                    byte[] tmp = new byte[1];
                    rcd.addRecord(tmp, 0, tmp.length);
                }
            }
            byte[] bdt = data.getBytes("UTF-8");
            rcd.setRecord(recordId, bdt, 0, bdt.length);
            bdt = null;
            // The store is closed only on success; an exception before this line skips the close.
            rcd.closeRecordStore();
        } catch (Exception ex) {
        }
    }

    public String load(int recordId, String defaultData) {
        try {
            RecordStore rcd = lib.RecordStore.epenRecordStore(storeName, false);
            // A missing store or record throws and yields defaultData. A placeholder record left
            // by save decodes as a one-character string, not the default.
            byte[] bdt = rcd.getRecord(recordId);
            String re = new String(bdt, "UTF-8");
            rcd.closeRecordStore();
            return re;
        } catch (Exception ex) {
        }
        return defaultData;
    }
}
