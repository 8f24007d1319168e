/*
 * Drives the in-game menu on one game entered once before the class. The first test checks the top
 * entries and toggles the route lines through Menu Premium. It then sends PremiumMenu.cMenu an id
 * the mod does not handle, which must land in the game's bag. The second test opens Khác for the
 * version alert and the guide form.
 */
package bot3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.Test;

import bot3.main.Screen;

public class MenuTest {
    @BeforeClass
    public static void enter() throws Exception {
        GameRunner.enterGame();
    }

    @Test
    public void theModsEntriesReachTheirHandlersAndTheRestReachesTheGame() throws Exception {
        GameRunner.openGameMenu();
        // The expected labels are given joined by |, in the order the menu shows them.
        GameRunner.showsMenu("Hành trang|Menu Premium|Khác|Nhân vật");
        GameRunner.choose("Menu Premium");
        GameRunner.choose("Bật chỉ đường");
        // The flag is awaited with waitFor rather than read at once, both when turning the lines
        // on and when turning them off.
        GameRunner.waitFor("the route lines", new GameRunner.Condition() {
            public boolean holds() {
                return GameActions.Line;
            }
        });
        GameRunner.openGameMenu();
        GameRunner.choose("Menu Premium");
        GameRunner.choose("Tắt chỉ đường");
        GameRunner.waitFor("the lines off", new GameRunner.Condition() {
            public boolean holds() {
                return !GameActions.Line;
            }
        });
        // an id the mod does not handle: the game's bag
        PremiumMenu.getInstance().cMenu(1, null);
        // From the bag, the HP potion's own menu must follow, with the four entries that
        // SupportTest later uses.
        GameRunner.choose("Bình HP x*");
        GameRunner.showsMenu("Sử dụng|Thêm vào d.s nhặt|Sử dụng nhiều|Auto sử dụng");
    }

    @Test
    public void otherShowsInformationAndTheGuide() throws Exception {
        GameRunner.openGameMenu();
        GameRunner.choose("Khác");
        GameRunner.choose("Thông tin");
        // Screen.alert holds the text of the alert last shown; the info entry must show the
        // version.
        assertTrue(Screen.alert.startsWith("Phiên bản: "));
        GameRunner.openGameMenu();
        GameRunner.choose("Khác");
        GameRunner.choose("Hướng dẫn");
        // The guide entry replaces the menu with a Form; its title and the text of its first
        // StringItem are checked.
        Form guide = (Form) GameRunner.shows(Form.class);
        assertEquals("Hướng Dẫn", guide.getTitle());
        assertTrue(((StringItem) guide.get(0)).getText().startsWith("Hướng dẫn"));
    }
}
