package bot3;

import javax.microedition.rms.RecordStore;

public class RecordTextStore {
    String storeName;

    public RecordTextStore(String str) {
        this.storeName = str;
    }

    /**
     * Pads the store with empty records (which load reads as missing) until recordId exists, because
     * setRecord fails on an id that was never added. This assumes ids run contiguously from 1. Every
     * failure, including encoding, is swallowed silently.
     */
    public void save(int recordId, String text) {
        try {
            RecordStore store = RecordStore.openRecordStore(this.storeName, true);
            int numRecords = store.getNumRecords();
            if (numRecords < recordId) {
                for (int i2 = 0; i2 < recordId - numRecords; i2++) {
                    store.addRecord(new byte[0], 0, 0);
                }
            }
            byte[] bytes = text.getBytes("UTF-8");
            store.setRecord(recordId, bytes, 0, bytes.length);
            bytes = null;
            store.closeRecordStore();
        } catch (Exception e) {
        }
    }

    /**
     * Returns str when the store or record is missing or unreadable. The store is opened without
     * create, so loading never creates it.
     */
    public String load(int recordId, String str) {
        try {
            RecordStore store = RecordStore.openRecordStore(this.storeName, false);
            String temp = new String(store.getRecord(recordId), "UTF-8");
            store.closeRecordStore();
            return temp;
        } catch (Exception ex) {
        }
        return str;
    }
}
