/*
 * Tests the item-picking features: far pickup and its walking v2 mode, the vacuum, the filter
 * flags, the custom list and hiding ground items. The game is entered and the character walked to
 * the forest once, before any test. After each test every picker is switched off, the custom list
 * is emptied and only flag 0 is left on. The filter test puts its own items straight into
 * MapView.droppedItems and runs an ItemPicker on a new thread. It then reads from the server log
 * which drop ids were asked for.
 */
package bot3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Alert;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class PickupTest {
    @BeforeClass
    public static void enter() throws Exception {
        GameRunner.enterGame();
        GameRunner.walkToForest();
    }

    @After
    public void stopPickers() throws Exception {
        GameActions.NhatXa = false;
        GameActions.AutoNhat = false;
        GameActions.NhatXav2 = false;
        GameActions.dsVP.removeAllElements();
        // Leaves only flag 0 on, the flag that takes any item in range.
        setFlags(0);
        // Gives a picker thread still running time to see its cleared flag before the next test
        // starts.
        Thread.sleep(600);
    }

    /** Only flag n (0 to 18) on, or none for n = -1. */
    private static void setFlags(int n) {
        // One entry for each flag, b0 to b18. Any negative n turns all of them off, and an n above
        // 18 throws ArrayIndexOutOfBoundsException.
        boolean[] f = new boolean[19];
        if (n >= 0)
            f[n] = true;
        AutoMenu.b0 = f[0]; AutoMenu.b1 = f[1]; AutoMenu.b2 = f[2]; AutoMenu.b3 = f[3]; AutoMenu.b4 = f[4];
        AutoMenu.b5 = f[5]; AutoMenu.b6 = f[6]; AutoMenu.b7 = f[7]; AutoMenu.b8 = f[8]; AutoMenu.b9 = f[9];
        AutoMenu.b10 = f[10]; AutoMenu.b11 = f[11]; AutoMenu.b12 = f[12]; AutoMenu.b13 = f[13]; AutoMenu.b14 = f[14];
        AutoMenu.b15 = f[15]; AutoMenu.b16 = f[16]; AutoMenu.b17 = f[17]; AutoMenu.b18 = f[18];
    }

    @Test
    public void farPickupTakesTheItemsInRangeAndSaysSo() throws Exception {
        GameRunner.zone(3);
        GameRunner.premium("Bật nhặt xa");
        GameRunner.serverPrints("Đá ngũ sắc");
        GameRunner.serverPrints("<- CHAT NinjaHuyền tinh");
        GameRunner.serverPrints("<- CHAT NinjaGậy gỗ");
        GameRunner.premium("Tắt nhặt xa");
        assertEquals(0, GameRunner.serverLines("Dây thừng") + GameRunner.serverLines("Thẻ bài"));
        assertEquals(2, MapView.droppedItems.size());
    }

    @Test
    public void farPickupV2WalksToTheItemAndBack() throws Exception {
        GameRunner.zone(4);
        // Set before far pickup starts, so the picker walks to the item at 130,140 and back to
        // 40,120, which the two MOVE counts check.
        GameActions.NhatXav2 = true;
        GameRunner.clearServerLines();
        GameRunner.premium("Bật nhặt xa");
        GameRunner.serverPrints("<- CHAT NinjaĐá ngũ sắc");
        // Only NhatXa is cleared here; the @After method clears NhatXav2.
        GameActions.NhatXa = false;
        assertTrue(GameRunner.serverLines("<- MOVE 130,140") >= 1);
        assertTrue(GameRunner.serverLines("<- MOVE 40,120") >= 1);
    }

    @Test
    public void itemVacuumTakesWhatIsNearWithoutWalking() throws Exception {
        GameRunner.zone(5);
        GameActions.move(150, 130);
        setFlags(0);
        // Waits for the server to confirm the position before the log is cleared, so the MOVE
        // count below sees only moves made by the vacuum.
        GameRunner.serverPrints("<- MOVE 150,130");
        GameRunner.clearServerLines();
        GameRunner.premium("Bật hút vật phẩm");
        GameRunner.serverPrints("Đá ngũ sắc");
        GameRunner.serverPrints("Huyền tinh");
        GameRunner.serverPrints("Gậy gỗ");
        GameRunner.premium("Tắt hút vật phẩm");
        // No MOVE line at all shows the vacuum took the items without walking.
        assertEquals(0, GameRunner.serverLines("Thẻ bài") + GameRunner.serverLines("<- MOVE"));
        // Returns to 40,120, the point the v2 test expects the walk back to reach.
        GameActions.move(40, 120);
    }

    /** Items at the character's feet, one for each flag, an unlisted one and a matching one out of range. */
    private static Vector items() {
        // Index i gets drop id 1000 + i. Indexes 1 to 17 hold the item for flags 1 to 17, and 18
        // and 19 the two ids for flag 18. Index 20 repeats id 777 in range, and index 21 repeats
        // id 493 out of range.
        int[] ids = {777, 493, 600, 959, 213, 214, 215, 961, 958, 216, 217, 218, 960, 188, 189, 190, 191, 192, 170, 205, 777, 493};
        Vector items = new Vector();
        for (int i = 0; i < ids.length; i++) {
            DroppedItem item = new DroppedItem();
            item.dropId = 1000 + i;
            item.item.id = (short) ids[i];
            // Only id 600, at index 2, gets category 27; every other item has category 0.
            item.item.category = ids[i] == 600 ? 27 : 0;
            item.item.name = "vật " + i;
            // Only index 21, drop id 1021, is placed 300 to the right, so with ItemPicker.kc at
            // 200 no filter picks it.
            item.x = GameState.current().x + (i == 21 ? 300 : 0);
            item.y = GameState.current().y;
            items.addElement(item);
        }
        return items;
    }

    /** Runs the far picker over the given items until it asked for the expected number, and returns the drop ids it asked for. */
    private static String picks(Vector items, final int expected) throws Exception {
        MapView.droppedItems = items;
        GameRunner.clearServerLines();
        GameActions.NhatXa = true;
        // NhatXa is set first so the new thread starts with it on; clearing it after the wait ends
        // the run.
        new Thread(new ItemPicker()).start();
        GameRunner.waitFor(expected + " picks", new GameRunner.Condition() {
            public boolean holds() {
                // Each drop id has four digits and a separating space, so n ids take 5n - 1
                // characters, for example 104 for 21 picks. For expected 0 the wait ends at once.
                return picked().length() >= 5 * expected - 1;
            }
        });
        // A window in which any extra, unwanted pick would still reach the log before the result
        // is read.
        Thread.sleep(600);
        GameActions.NhatXa = false;
        Thread.sleep(300);
        return picked();
    }

    private static String picked() {
        StringBuffer picked = new StringBuffer();
        // Scans ids in ascending order, so the result is sorted whatever order the picks came in.
        // The trailing space keeps one id from matching a longer id that starts with it.
        for (int id = 1000; id < 1022; id++)
            if (GameRunner.serverLines("<- PICK_UP " + id + " ") > 0)
                picked.append(picked.length() == 0 ? "" : " ").append(id);
        return picked.toString();
    }

    @Test
    public void eachFilterFlagTheCustomListAndTheRangeChooseTheItems() throws Exception {
        ItemPicker.kc = 200;
        // flag 0 takes any item in range; flags 1 to 17 one item each; flag 18 two id ranges
        assertEquals("1000 1001 1002 1003 1004 1005 1006 1007 1008 1009 1010 1011 1012 1013 1014 1015 1016 1017 1018 1019 1020", picks(flag(0), 21));
        for (int n = 1; n <= 17; n++)
            assertEquals("flag " + n, "" + (1000 + n), picks(flag(n), 1));
        assertEquals("1018 1019", picks(flag(18), 2));
        setFlags(-1);
        GameActions.dsVP.addElement(new ItemEntry((short) 777, "Gậy gỗ"));
        // With every flag off and only id 777 listed, both copies of it in range, indexes 0 and
        // 20, are picked.
        assertEquals("1000 1020", picks(items(), 2));
        // flag(-1) turns all flags off and empties the list; the 600 ms window must then show no
        // pick at all.
        assertEquals("", picks(flag(-1), 0));
    }

    private static Vector flag(int n) {
        setFlags(n);
        GameActions.dsVP.removeAllElements();
        return items();
    }

    @Test
    public void theFilterFormKeepsItsChoices() throws Exception {
        GameRunner.openGameMenu();
        GameRunner.choose("Khác");
        GameRunner.choose("Cài đặt");
        GameRunner.choose("Nhặt vật phẩm");
        GameRunner.waitFor("the filter", new GameRunner.Condition() {
            public boolean holds() {
                return GameRunner.current() == AutoBot.itemSettingsMenu.fr;
            }
        });
        // Unchecks entry 0 and checks entry 3, then saves; b3 on and b0 off show the save reached
        // the flags.
        ItemSettingsMenu.cg.setSelectedIndex(0, false);
        ItemSettingsMenu.cg.setSelectedIndex(3, true);
        AutoBot.itemSettingsMenu.commandAction(AutoBot.itemSettingsMenu.save, AutoBot.itemSettingsMenu.fr);
        assertTrue(AutoMenu.b3 && !AutoMenu.b0);
        setFlags(0);
        // The flags were just reset to flag 0 only, so b3 on again proves loadSettings reads back
        // the saved choices.
        ItemSettingsMenu.loadSettings();
        assertTrue(AutoMenu.b3 && !AutoMenu.b0);
    }

    @Test
    public void theCustomListIsEditedAndKept() throws Exception {
        GameRunner.openGameMenu();
        GameRunner.choose("Khác");
        GameRunner.choose("Cài đặt");
        GameRunner.choose("DS. Vật phẩm tự chọn");
        assertTrue(((Alert) GameRunner.shows(Alert.class)).getString().startsWith("Danh sách trống."));
        // from the bag, as the game's item menu offers it
        GameRunner.openGameMenu();
        GameRunner.choose("Hành trang");
        GameRunner.choose("Đá ngũ sắc x*");
        GameRunner.choose("Thêm vào d.s nhặt");
        assertEquals(1, GameActions.dsVP.size());
        VipListMenu list = AutoBot.vipListMenu;
        list.update();
        list.commandAction(list.add, list.vp);
        list.tid.setString("777");
        list.tname.setString("Gậy-gỗ");
        list.commandAction(list.ok, list.f);
        GameRunner.showsMenu("493: Đá ngũ sắc|777: Gậy-gỗ");
        // Deletes the first entry, 493, and saves, so reloading must give only 777 with the name
        // as typed.
        list.vp.setSelectedIndex(0, true);
        list.commandAction(list.del, list.vp);
        list.commandAction(list.save, list.vp);
        GameActions.dsVP.removeAllElements();
        list.loadList();
        assertEquals(1, GameActions.dsVP.size());
        assertEquals(777, ((ItemEntry) GameActions.dsVP.elementAt(0)).id);
        assertEquals("Gậy-gỗ", ((ItemEntry) GameActions.dsVP.elementAt(0)).name);
        // emptied, the list is gone from RMS too
        list.update();
        list.vp.setSelectedIndex(0, true);
        list.commandAction(list.del, list.vp);
        list.commandAction(list.del, list.vp);
        list.commandAction(list.save, list.vp);
        list.loadList();
        assertEquals(0, GameActions.dsVP.size());
    }

    @Test
    public void hidingGroundItemsEmptiesTheMap() throws Exception {
        GameRunner.zone(6);
        GameRunner.premium("Bật ẩn vật phẩm");
        GameRunner.waitFor("no items", new GameRunner.Condition() {
            public boolean holds() {
                return MapView.droppedItems.size() == 0;
            }
        });
        GameRunner.premium("Tắt ẩn vật phẩm");
        assertTrue(!GameActions.anVP);
    }
}
