/*
 * Saves and loads UTF-8 strings by record id in a record store named by storeName, opening and
 * closing the store on each call.
 */
package game4;

import javax.microedition.rms.RecordStore;

public class DataStore {
	String storeName;
	
	public DataStore(String key){
		this.storeName = key;
	}
	
	public void save(int key, String value){
		try {
			RecordStore record = lib.RecordStore.jpenRecordStore(storeName, true);
			int n = record.getNumRecords();
			// Record ids start at 1, so the store is padded with one-byte records until it holds
			// key records. For example, an empty store and key 3 get three pad records, and then
			// record 3 is overwritten.
			if (n < key) {
				for (int i = 0; i < key - n; i++) {
					record.addRecord(new byte[1], 0, 1);
				}
			}
			byte[] data = value.getBytes("UTF-8");
			record.setRecord(key, data, 0, data.length);
			data = null;
			record.closeRecordStore();
		} catch (Exception e) {
		}
	}
	
	public String load(int key, String defaultValue){
		try {
			RecordStore record = lib.RecordStore.jpenRecordStore(storeName, false);
			byte[] data = record.getRecord(key);
			String value = new String(data,"UTF-8");
			record.closeRecordStore();
			return value;
		} catch (Exception e) {
			return defaultValue;
		}
	}
}
