package bot2;

import javax.microedition.rms.RecordStore;

/**
 * Stores UTF-8 strings in numbered records of one named RecordStore, opening and closing the store
 * on each call and ignoring failures.
 */
public class RmsStore {
	String storeName;

	public RmsStore(String storeName) {
		this.storeName = storeName;
	}

	public void save(int id, String text) {
		try {
			RecordStore rcd = lib.RecordStore.bpenRecordStore(storeName, true);
			int num = rcd.getNumRecords();
			// pad the store with placeholder records up to the requested id
			if (num < id) {
				for (int i = 0; i < id - num; i++) {
					rcd.addRecord(new byte[1], 0, 1);
				}
			}
			byte[] data = text.getBytes("UTF-8");
			rcd.setRecord(id, data, 0, data.length);
			data = null;
			rcd.closeRecordStore();
		} catch (Exception e) {

		}
	}

	public String load(int id, String defaultValue) {
		try {
			RecordStore rcd = lib.RecordStore.bpenRecordStore(storeName, false);
			byte[] bdt = rcd.getRecord(id);
			String re = new String(bdt, "UTF-8");
			rcd.closeRecordStore();
			return re;
		} catch (Exception e) {
			// Any failure, including a missing store or record, returns defaultValue.
			return defaultValue;
		}
	}
}
