/*
 * Each test opens a settings form through Khác, Cài đặt and the named entries, fills in its fields
 * and runs its command through commandAction. It then checks the records in data1 or data2, the
 * static settings the save sets, and what a new AutoMenu reads back. The stores are shared by all
 * tests of the class, so fightSettingsAndCancel deletes DataSetting first to begin from empty
 * storage. saved polls for each record and then waits for the main screen, so the next open starts
 * from the game.
 */
package bot3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.junit.BeforeClass;
import org.junit.Test;

import bot3.main.GameScreens;
import bot3.main.Screen;

/** Each settings form opens from the menus, saves, and a fresh load shows what was saved. */
public class FormsTest {
    /**
     * The menu the game shows, whose fields the tests fill; new AutoMenu instances only read back
     * what was stored.
     */
    private static AutoMenu menu;

    @BeforeClass
    public static void enter() throws Exception {
        GameRunner.enterGame();
        menu = AutoBot.autoMenu;
    }

    /**
     * Any Form counts, so each caller checks with assertSame that it is the form it expects.
     */
    private static Form open(String... path) throws Exception {
        GameRunner.openGameMenu();
        GameRunner.choose("Khác");
        GameRunner.choose("Cài đặt");
        for (int i = 0; i < path.length; i++)
            GameRunner.choose(path[i]);
        return (Form) GameRunner.shows(Form.class);
    }

    /** Waits for SettingsSaver's record; reads seldom, as MicroEmulator closes a store for every thread at once. */
    private static void saved(RecordTextStore store, int record, String text) throws Exception {
        // Polls up to 40 times at 250 ms, about 10 s in all, before the final assert.
        for (int i = 0; i < 40 && !store.load(record, "").equals(text); i++)
            Thread.sleep(250);
        assertEquals(text, store.load(record, ""));
        // A save returns to the game screen, and the next open needs it.
        GameRunner.waitFor("the game", new GameRunner.Condition() {
            public boolean holds() {
                return GameRunner.current() == GameScreens.mainScreen;
            }
        });
    }

    @Test
    public void generalSettings() throws Exception {
        Form form = open("Cài đặt chung");
        assertSame(menu.fr, form);
        menu.rkhu.setString("3;4");
        menu.rsms.setString("xin chào");
        menu.rchat.setString("một/nhai");
        menu.rtime.setString("3000");
        menu.rkc.setString("250");
        // Index 3 of cg2 is expected to turn re on when saved.
        AutoMenu.cg2.setSelectedIndex(3, true);
        menu.commandAction(menu.save, form);
        saved(GameActions.data1, 3, "3;4");
        saved(GameActions.data1, 2, "một/nhai");
        assertEquals("Đã lưu thành công!", Screen.alert);
        assertEquals(2, GameActions.textChat.length);
        assertEquals(3000, GameActions.timeChat);
        assertEquals(250, AutoAttackThread.kc);
        assertTrue(GameActions.re);
        // A new AutoMenu fills its fields from the stores, so it shows what was written rather
        // than what was typed.
        AutoMenu fresh = new AutoMenu();
        assertEquals("3;4", fresh.rkhu.getString());
        assertEquals("xin chào", fresh.rsms.getString());
    }

    @Test
    public void fightSettingsAndCancel() throws Exception {
        // empty storage: the zone list is the only text saved
        try {
            // A missing store is ignored so the test also runs when DataSetting does not exist
            // yet.
            RecordStore.deleteRecordStore("DataSetting");
        } catch (RecordStoreNotFoundException e) {
        }
        Form form = open("Đánh quái");
        assertSame(menu.fki, form);
        menu.akhu.setString("7;8");
        menu.akc.setString("150");
        AutoMenu.cg5.setSelectedIndex(0, true);
        menu.commandAction(menu.cki, form);
        saved(GameActions.data1, 3, "7;8");
        // The zone list is split on ';' into dsKhu, so "7;8" begins with "7".
        assertEquals("7", GameActions.dsKhu.elementAt(0));
        assertTrue(GameActions.ckc);
        assertEquals(150, AutoAttackThread.kc);
        assertEquals("7;8", new AutoMenu().akhu.getString());
        // the records before it were never saved and load as their defaults
        assertEquals("mặc định", GameActions.data1.load(1, "mặc định"));
        // the general settings show the saved zone list
        form = open("Cài đặt chung");
        assertEquals("7;8", menu.rkhu.getString());
        // Cancel closes the form without saving, which the final load checks after "9" was typed.
        menu.commandAction(menu.cancel, form);
        form = open("Đánh quái");
        menu.akhu.setString("9");
        menu.commandAction(menu.cancel, form);
        // The pause gives any save time to happen before the check that the record still holds
        // 7;8.
        Thread.sleep(300);
        assertEquals("7;8", GameActions.data1.load(3, ""));
    }

    @Test
    public void privateMessageSettings() throws Exception {
        Form form = open("Auto tin nhắn riêng");
        menu.asms.setString("bận/nlát nữa");
        // Ticking both boxes is expected to store "true" in data2 records 2 and 3.
        AutoMenu.cg1.setSelectedIndex(0, true);
        AutoMenu.cg1.setSelectedIndex(1, true);
        menu.commandAction(menu.csms, form);
        saved(GameActions.data1, 1, "bận/nlát nữa");
        assertEquals("true", GameActions.data2.load(2, ""));
        assertEquals("true", GameActions.data2.load(3, ""));
        assertEquals("bận/nlát nữa", new AutoMenu().asms.getString());
    }

    @Test
    public void foodSettings() throws Exception {
        Form form = open("Auto mua thức ăn");
        AutoMenu.cg6.setSelectedIndex(1, true);
        AutoMenu.cg7.setSelectedIndex(2, true);
        menu.ata.setString("9");
        menu.commandAction(menu.cta, form);
        assertTrue(GameActions.AutoTA);
        // Zeroing both values makes setRMS reload them: the choice at index 2 of cg7 gives idta 2
        // and the typed 9 gives slta 9.
        AutoBot.idta = 0;
        AutoBot.slta = 0;
        AutoBot.setRMS();
        assertEquals(2, AutoBot.idta);
        assertEquals(9, AutoBot.slta);
        assertEquals("9", new AutoMenu().ata.getString());
        // Cleared so later tests don't buy food.
        GameActions.AutoTA = false;
    }

    @Test
    public void deviceSettingsAskToLeave() throws Exception {
        Form form = open("Cấu hình");
        // Index 0 of cg9 is saved as "true" both in data2 record 1 and in record 1 of DataCauHinh.
        AutoMenu.cg9.setSelectedIndex(0, true);
        menu.commandAction(menu.cpr, form);
        assertEquals("true", GameActions.data2.load(1, ""));
        assertEquals("true", new RecordTextStore("DataCauHinh").load(1, ""));
        GameRunner.waitFor("the question", new GameRunner.Condition() {
            public boolean holds() {
                // Saving replaces the form with a question whose first item asks about leaving the
                // game.
                return GameRunner.current() != menu.fpr;
            }
        });
        Form question = (Form) GameRunner.shows(Form.class);
        assertTrue(((StringItem) question.get(0)).getText().startsWith("Bạn có muốn thoát game"));
    }

    @Test
    public void chatSettings() throws Exception {
        Form form = open("Auto Chat", "Cài đặt");
        // "/n" splits the text into three messages, and the typed 2000 becomes timeChat.
        menu.achat.setString("x/ny/nz");
        menu.atime.setString("2000");
        menu.commandAction(menu.cchat, form);
        saved(GameActions.data1, 2, "x/ny/nz");
        assertEquals(3, GameActions.textChat.length);
        assertEquals(2000, GameActions.timeChat);
    }

    @Test
    public void chatCommandSettingsGoBackToTheirMenu() throws Exception {
        GameRunner.openGameMenu();
        GameRunner.choose("Menu Premium");
        GameRunner.choose("Auto lệnh chat");
        GameRunner.choose("Cài đặt");
        GameRunner.waitFor("the form", new GameRunner.Condition() {
            public boolean holds() {
                return GameRunner.current() == menu.fset;
            }
        });
        menu.aset.setString("c1;n2");
        menu.commandAction(menu.cset, menu.fset);
        // Saving returns to the Auto lệnh chat menu, where Bắt đầu runs the new list; n2, its last
        // entry, reaching the server shows the list was used.
        GameRunner.choose("Bắt đầu");
        GameRunner.serverPrints("<- CHAT_COMMAND n2");
        assertEquals("c1;n2", GameActions.data1.load(4, ""));
    }
}
