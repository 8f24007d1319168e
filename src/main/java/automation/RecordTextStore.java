/*
 * Stores strings as UTF-8 in numbered records of a named MIDP record store. Each call opens and
 * closes the store and swallows any exception.
 */
package automation;

import javax.microedition.rms.RecordStore;

public class RecordTextStore {

    String storeName;

    public RecordTextStore(String storeName) {
        this.storeName=storeName;
    }

    public void save(int id, String data) {
        try {
            RecordStore rs = lib.RecordStore.hpenRecordStore(storeName, true);
            int count = rs.getNumRecords();
            // Pads the store with 1-byte records until it holds id records, so setRecord finds the
            // id. For example, a fresh store saving id 3 gets records 1 to 3 first, since MIDP
            // numbers records from 1.
            if(count < id) {
                for(int i = 0; i < id - count; i++) {
                    rs.addRecord(new byte[1], 0, 1);
                }
            }
            byte[] bytes = data.getBytes("UTF-8");
            rs.setRecord(id, bytes, 0, bytes.length);
            bytes = null;
            rs.closeRecordStore();
        } catch(Exception e) {
        }
    }

    /**
     * Any failure, such as a missing store or record, returns defaultValue. Opening with false
     * keeps a missing store from being created.
     */
    public String load(int id, String defaultValue) {
        try {
            RecordStore rs = lib.RecordStore.hpenRecordStore(storeName, false);
            byte[] data = rs.getRecord(id);
            String str = new String(data, "UTF-8");
            rs.closeRecordStore();
            return str;
        } catch(Exception e) {
        }
        return defaultValue;
    }
}
