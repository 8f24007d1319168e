/*
 * Stores strings as UTF-8 records in the named RecordStore. save writes to a record id and load
 * reads one back, with load returning the given default when anything fails.
 */
package game2;

import javax.microedition.rms.RecordStore;

public class DataStore {
	String path;
	public DataStore(String path) {
		this.path=path;
	}
	public void save(int id,String text) {
		try {
			RecordStore rcd = lib.RecordStore.gpenRecordStore(this.path, true);
			int num = rcd.getNumRecords();
			byte[] data;
			// RecordStore ids start at 1. For example, with 2 records and id 4, two one-byte
			// records are added, so ids 3 and 4 exist before setRecord.
			if(num<id){
				// pad the store with one-byte records up to the requested id
				for(int i=0;i<id-num;i++)
				rcd.addRecord(new byte[]{0}, 0, 1);	
				}
			data=text.getBytes("UTF-8");
			rcd.setRecord(id, data, 0, data.length);
			data=null;
			rcd.closeRecordStore();
			return;
		}catch(Exception e) {
			return;			
		}
	}
	
	public String load(int id,String df) {
		try {
			// The store is opened with create set to false, so a store that does not exist lands
			// in the catch and returns df.
			RecordStore rcd = lib.RecordStore.gpenRecordStore(this.path, false);
			byte[] bdt=rcd.getRecord(id);
			String re=new String(bdt,"UTF-8");
			rcd.closeRecordStore();
			return re;
		
		}catch(Exception e){
			return df;
		}

	}
}
