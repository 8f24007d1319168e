/*
 * Stores strings as UTF-8 records in one named record store: save writes a value at a record id,
 * and load reads it back or returns a default. Each call opens and closes the store, and any
 * exception is swallowed.
 */
package game3;

import javax.microedition.rms.RecordStore;

public class TextStore {

    String path;

    public TextStore(String string) {
        this.path = string;
    }

    public void save(int index, String value) {
        try {
            RecordStore rs = lib.RecordStore.ipenRecordStore(this.path, true);
            // pad the store with one-byte records until the index exists
            int elementsToAdd = index - rs.getNumRecords();
            // Record ids start at 1, so on an empty store save(3, ...) adds three one-byte records
            // and then overwrites record 3.
            if (elementsToAdd > 0) {
                for (int j = 0; j < elementsToAdd; j++) {
                    rs.addRecord(new byte[1], 0, 1);
                }
            }
            byte[] data = value.getBytes("UTF-8");
            rs.setRecord(index, data, 0, data.length);
            data = null;
            rs.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public String load(int index, String defaultValue) {
        try {
            // Opened without create, so a missing store or record ends in the catch and returns
            // defaultValue.
            RecordStore rs = lib.RecordStore.ipenRecordStore(this.path, false);
            byte[] data = rs.getRecord(index);
            String toReturn = new String(data, "UTF-8");
            rs.closeRecordStore();
            return toReturn;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
