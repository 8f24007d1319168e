package game4;

import game4.main.GameMidlet;
import game4.main.MainScreen;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStoreException;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;
import lib.List;
import lib.RecordStore;

public final class VipItemList implements CommandListener{

    public Command save = new Command("Xong", Command.EXIT, 1);
    public Command add = new Command("", Command.SCREEN, 1);
    public Command del = new Command("", Command.SCREEN, 2);
    public Command ok = new Command("", Command.OK, 1);
    public Command cancel = new Command("", Command.EXIT, 1);
    public List list;
    public Form form;
    public Image img;
    public TextField idField;
    public TextField tname;

    public final void add() {
    	form = new Form("");
    	idField = new TextField("", null, 500, 2);
		tname = new TextField("", null, 5000, 0);
        form.append(idField);
        form.append(tname);
        form.addCommand(ok);
        form.addCommand(cancel);
        form.setCommandListener(this);
		Display.getDisplay(GameMidlet.Game).setCurrent(form);
    }
    
     public final void update() {
    	if (BotSettings.dsVP.size() > 0) {
        	try {
				img = Image.createImage("");
			} catch (Exception ex) {}
			list = new List("", 3);
            for (int i = 0; i < BotSettings.dsVP.size(); ++i) {
            	IdNamePair item = (IdNamePair)BotSettings.dsVP.elementAt(i);
                list.append(new StringBuffer(String.valueOf(item.id)).append(": ").append(item.name).toString(),img);
            }
	        list.addCommand(save);
	        list.addCommand(add);
	        list.addCommand(del);
            list.setCommandListener(this);
            Display.getDisplay(GameMidlet.Game).setCurrent(list);
        } else {
        	Alert alert = new Alert("","Danh sách trống. Mở hành trang chọn món đồ bạn muốn thêm!", null, AlertType.INFO);
        	alert.setTimeout(Alert.FOREVER);
        	Display.getDisplay(GameMidlet.Game).setCurrent(alert);
        }
	}

	public void commandAction(Command command, Displayable paramDisplayable) {
		if (command == save) {
			saveList();
            Display.getDisplay(GameMidlet.Game).setCurrent(MainScreen.screen);
            CheatMenu.showMessage("");
		}
		if(command == add) {
			add();
		}
		if(command == del) {
			int sel = list.getSelectedIndex();
			if (sel < 0) {
				return;
			}
			String[] idData = splitText(list.getString(sel), ":");
			list.delete(sel);
			for (int i = 0; i < BotSettings.dsVP.size(); ++i) {
            	IdNamePair item = (IdNamePair)BotSettings.dsVP.elementAt(i);
            	if (idData[0].equals(String.valueOf(item.id))) {
            		BotSettings.dsVP.removeElementAt(i);
            		return;
            	}
            }
		}
		if(command == cancel) {
			update();
		}
		if(command == ok) {
			String id = idField.getString();
			String name = tname.getString();
			if(!(id.equals("") || name.equals(""))) {
				short ids = Short.parseShort(id);
				BotSettings.dsVP.addElement(new IdNamePair(ids, name));
			}
			update();
		}
	}
	
	public void saveList() {
		deleteStore("myItem");
		if (BotSettings.dsVP.size() > 0) {
			StringBuffer zid = new StringBuffer();
			StringBuffer zname = new StringBuffer();
			for (int i = 0; i < BotSettings.dsVP.size(); ++i) {
				IdNamePair item = (IdNamePair)BotSettings.dsVP.elementAt(i);
				zid.append(new StringBuffer(String.valueOf(item.id))
                .append("-").toString());
				zname.append(new StringBuffer(String.valueOf(item.name))
                .append("\n").toString());
			}
			save(1, zid.toString());
			save(2, zname.toString());
		}
	}
	
	public static void add(short id, String name) {
		if (BotSettings.dsVP.size() > 0) 
        {
            for (int i = 0; i < BotSettings.dsVP.size(); ++i) 
            {
                IdNamePair item = (IdNamePair)BotSettings.dsVP.elementAt(i);
                if (item.id != id) continue;
                CheatMenu.showMessage(new StringBuffer(String.valueOf(name)).append(" đã có trong danh sách.").toString());
                return;
            }
        }
		BotSettings.dsVP.addElement(new IdNamePair(id, name));
        StringBuffer zid = new StringBuffer();
        StringBuffer zname = new StringBuffer();
        for (int i = 0; i < BotSettings.dsVP.size(); ++i) 
        {
        	IdNamePair item = (IdNamePair)BotSettings.dsVP.elementAt(i);
            zid.append(new StringBuffer(String.valueOf(item.id)).append("-").toString());
            zname.append(new StringBuffer(String.valueOf(item.name)).append("\n").toString());
        }
        save(1, zid.toString());
        save(2, zname.toString());
        CheatMenu.showMessage(new StringBuffer("").append(name).append("").toString());
	}
	
	public final void loadList() {
		String vitem = load(1, "null");
		String vname = load(2, "null");
		if(!vitem.equals("null") && !vname.equals("null")) {
			String[] vitemDt = splitText(vitem, "-");
			// a name may hold a '-', so names are kept one a line; a list saved before that has '-'
			String[] vnameDt = splitText(vname, vname.indexOf('\n') >= 0 ? "\n" : "-");
			for(int i = 0; i < vitemDt.length; i++) {
				short s = Short.parseShort(vitemDt[i]);
				BotSettings.dsVP.addElement(new IdNamePair(s, vnameDt[i]));
			}
		}
	}
	
	public static String[] splitText(String text, String delimiter) {
		if (!text.endsWith(delimiter)) {
			text = new StringBuffer(String.valueOf(text)).append(delimiter)
					.toString();
		}
		int start = 0;
		Vector parts = new Vector();
		int nextDelimiter = text.indexOf(delimiter);

		while (nextDelimiter != -1) {
			parts.addElement(text.substring(start, nextDelimiter));
			start = nextDelimiter + delimiter.length();
			nextDelimiter = text.indexOf(delimiter, start);
		}

		String[] results = new String[parts.size()];
		parts.copyInto(results);
		return results;
	}
	
	public static void deleteStore(String storeName) {
		try {
			RecordStore.jeleteRecordStore(storeName);
		} catch (RecordStoreException e) {
			System.out.println(e.toString());
		}
	}
	
	public static void save(int num, String value) {
		try {
			byte[] bdt;
			javax.microedition.rms.RecordStore re = RecordStore.jpenRecordStore("myItem", true);
			int numRecords = re.getNumRecords();
			// Pad the store with empty records up to the requested record id
			if (numRecords < num) {
				bdt = new byte[0];
				int reT = num - numRecords;
				for (int i = 0; i < reT; i++) {
					re.addRecord(bdt, 0, bdt.length);
				}
			}
			bdt = value.getBytes("UTF-8");
			re.setRecord(num, bdt, 0, bdt.length);
			re.closeRecordStore();
			bdt = null;
		} catch (Exception e) {
		}
	}
	
	public static String load(int num, String not) {
		try {
			javax.microedition.rms.RecordStore re = RecordStore.jpenRecordStore("myItem", true);
			byte[] bdt = re.getNumRecords() >= num ? re.getRecord(num) : null;
			re.closeRecordStore();
			String re2 = new String(bdt, "UTF-8");
			return re2;
		} catch (Exception ex) {
			return not;
		}
	}
	
	// Reverses the bytes and XORs each one with 0xFF00FF
	public static String reverseXor(byte[] b) {
      int last = b.length;
      byte[] result = new byte[last];
      for (int i = 0; i < b.length; ++i) {
          result[i] = (byte) (b[last - i - 1] ^ 0xFF00FF);
       }
      return new String(result);
  }
	
}
