package app.cheat;

import javax.microedition.rms.RecordStore;

public class RecordStorage {

	String storeName;

	public RecordStorage(String name) {
		storeName = name;
	}

	public void save(int id, String s) {
		try {
			RecordStore rcd = lib.RecordStore.fpenRecordStore(storeName, true);
			int num = rcd.getNumRecords();
			// pad the store with one-byte records until the slot exists
			if (num < id) {
				for (int i = 0; i < (id - num); i++) {
					byte[] bdt = new byte[1];
					rcd.addRecord(bdt, 0, 1);
				}
			}

			byte[] bdt = s.getBytes("UTF-8");
			rcd.setRecord(id, bdt, 0, bdt.length);
			bdt = null;
			rcd.closeRecordStore();
		} catch (Exception e) {
		}
	}

	public String load(int id, String def) {
		try {
			RecordStore rcd = lib.RecordStore.fpenRecordStore(storeName, false);
			byte[] bdt = rcd.getRecord(id);
			String re = new String(bdt, "UTF-8");
			rcd.closeRecordStore();
			return re;
		} catch (Exception e) {
			return def;
		}
	}

}
