/*
 * Exercises the support features one after another on a single game entered once before the class.
 * The order is fixed by the a_ to f_ names, because each test relies on the bag, the buffs or the
 * map that earlier ones left. The features are auto eat, auto buying food, auto use of a listed
 * item, using an item several times through a text box, auto revive of listed players and auto
 * buff. The helpers pick bag items through the game menu and find a bag entry by item id.
 */
package bot3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import bot3.main.GameScreens;
import bot3.main.Screen;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SupportTest {
    @BeforeClass
    public static void enter() throws Exception {
        GameRunner.enterGame();
    }

    /**
     * Opens the bag through the game menu, picks the item by a label pattern that leaves out its
     * count, then picks the given action from that item's menu.
     */
    private static void bagItem(String name, String action) throws Exception {
        GameRunner.openGameMenu();
        GameRunner.choose("Hành trang");
        GameRunner.choose(name + " x*");
        GameRunner.choose(action);
    }

    /**
     * Returns the first bag entry with the item id, or null when none has it; the bag is the array
     * from the last 104 packet, whose entries all hold an item.
     */
    private static Item slot(int id) {
        Item[] bag = GameState.current().inventory;
        for (int i = 0; i < bag.length; i++)
            if (bag[i].item.id == id)
                return bag[i];
        return null;
    }

    @Test
    public void a_autoEatEatsFoodWhenNoFoodEffectIsOn() throws Exception {
        // The server must see item 953 used with no step taken by the test, so auto eat is on from
        // the start.
        GameRunner.serverPrints("<- USE_ITEM 953 Cơm nắm");
        assertTrue(GameActions.autoAn);
        GameRunner.waitFor("the food effect", new GameRunner.Condition() {
            public boolean holds() {
                // checkVP(953) turning false is taken as the food effect being on; by then one Cơm
                // nắm has left the bag.
                return !AutoBot.checkVP(953);
            }
        });
        assertEquals(1, slot(953).count);
    }

    @Test
    public void b_autoBuyFoodBuysTheChosenKindAtTheSeller() throws Exception {
        // Eating the last Cơm nắm by hand removes entry 953 from the bag, so auto buy later has a
        // reason to buy.
        bagItem("Cơm nắm", "Sử dụng");
        GameRunner.waitFor("no food in the bag", new GameRunner.Condition() {
            public boolean holds() {
                return slot(953) == null;
            }
        });
        GameActions.AutoTA = true;
        // The purchase is only expected once no buff is left, and the longer 15000 ms limit gives
        // the effect time to run out.
        GameRunner.waitFor("the food effect to end", new GameRunner.Condition() {
            public boolean holds() {
                return GameState.current().buffs.size() == 0;
            }
        }, 15000);
        // The character walks to 60,60 and buys 5 of index 4 from shop 9; the food that arrives is
        // item 957, not 953.
        GameRunner.serverPrints("<- MOVE 60,60");
        GameRunner.serverPrints("<- BUY shop 9 item 4 x5");
        // Turned off once the purchase is seen, so that the later tests run with it off.
        GameActions.AutoTA = false;
        GameRunner.waitFor("the food", new GameRunner.Condition() {
            public boolean holds() {
                return slot(957) != null;
            }
        });
        // Buying food must not leave go-back on.
        assertFalse(GameActions.goBack);
    }

    @Test
    public void c_autoUseUsesAListedItemOnItsTimer() throws Exception {
        // Once the potion is on the auto list, the server must see item 23 used along with a chat
        // line; removing it must leave autoVP empty.
        bagItem("Bình HP", "Auto sử dụng");
        GameRunner.serverPrints("<- USE_ITEM 23 Bình HP");
        GameRunner.serverPrints("<- CHAT sử dụng Bình HP");
        bagItem("Bình HP", "Xóa khỏi d.s auto");
        assertEquals(0, GameActions.autoVP.size());
    }

    /**
     * Types the text into the TextBox that "Sử dụng nhiều" shows and hands OK straight to a new
     * TextBoxListener, as the device's OK command would.
     */
    private static void enterNumber(String text) throws Exception {
        bagItem("Bình HP", "Sử dụng nhiều");
        TextBox box = (TextBox) GameRunner.shows(TextBox.class);
        box.setString(text);
        new TextBoxListener(GameScreens.mainScreen, box).commandAction(new Command(Strings.ok, Command.OK, 1), box);
    }

    @Test
    public void d_useManyUsesTheItemThatManyTimes() throws Exception {
        // The count is kept so that the wait can require both three USE_ITEM 23 lines and a bag
        // entry exactly three lower.
        final int before = slot(23).count;
        GameRunner.clearServerLines();
        enterNumber("3");
        GameRunner.waitFor("three potions used", new GameRunner.Condition() {
            public boolean holds() {
                return GameRunner.serverLines("<- USE_ITEM 23") == 3 && slot(23).count == before - 3;
            }
        });
        assertTrue(GameScreens.mainScreen.textEntryDone);
        // the entry left the screen full-screen: the soft key still opens the game's menu
        GameRunner.press(-7);
        GameRunner.choose("Menu Premium");
        // An empty entry must give the invalid-input alert; pressing -6 after that must bring back
        // the game menu with Hành trang and Menu Premium.
        enterNumber("");
        assertEquals(Strings.invalidInput, Screen.alert);
        GameRunner.press(-6);
        GameRunner.showsMenu("Hành trang|Menu Premium");
    }

    @Test
    public void e_autoReviveRefusesAnEmptyListThenRevivesTheListedDead() throws Exception {
        // Turning auto revive on with an empty list is refused with an alert. Once Hana is added
        // from the character menu, it is accepted, and the server sees a walk to 300,195, the
        // revive of Hana and a chat about it.
        GameRunner.walkToForest();
        GameRunner.premium("Bật tự động hồi sinh");
        assertTrue(Screen.alert.startsWith("Vui lòng thêm nhân vật vào danh sách hồi sinh"));
        GameRunner.openGameMenu();
        GameRunner.choose("Nhân vật");
        GameRunner.choose("Hana");
        GameRunner.choose("Thêm vào d.s hồi sinh");
        assertEquals("Hana", GameActions.nameHS.elementAt(0));
        GameRunner.clearServerLines();
        GameRunner.premium("Bật tự động hồi sinh");
        GameRunner.serverPrints("<- MOVE 300,195");
        GameRunner.serverPrints("<- REVIVE Hana");
        GameRunner.serverPrints("<- CHAT hồi sinh tự động Hana");
        // After the walk back to 40,120, with re set across the change to zone 1, no further
        // revive may follow: exactly one REVIVE line is allowed in all.
        GameRunner.serverPrints("<- MOVE 40,120");
        GameActions.re = true;
        GameRunner.serverPrints("<- CHANGE_ZONE 1");
        GameRunner.premium("Tắt tự động hồi sinh");
        GameActions.re = false;
        assertEquals(1, GameRunner.serverLines("<- REVIVE"));
    }

    @Test
    public void f_autoBuffCastsBothSkillsNearTheFirstListedPlayer() throws Exception {
        // With auto buff on, skills 47 and 51 are chosen; at least two casts must follow, along
        // with at least one walk to 300,195, the point the revive walk went to.
        GameRunner.clearServerLines();
        GameRunner.premium("Bật auto buff");
        GameRunner.serverPrints("<- SELECT_SKILL 47");
        GameRunner.serverPrints("<- SELECT_SKILL 51");
        GameRunner.premium("Tắt auto buff");
        assertTrue(GameRunner.serverLines("<- USE_SKILL") >= 2);
        assertTrue(GameRunner.serverLines("<- MOVE 300,195") >= 1);
    }
}
