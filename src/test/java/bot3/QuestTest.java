/*
 * Drives the auto quest feature through one daily quest and then through a quest taken by hand. In
 * the first half the bot talks to the NPC, goes to map 2 zone 1, changes zone, hunts until it
 * hands in, and takes the quest again. The feature is then turned off while the character is away
 * from the school. In the second half the test kills by pressing fire, walks back and hands in
 * through the NPC menu. It then checks that auto quest, turned on with no quest held, picks up the
 * quest taken by hand.
 */
package bot3;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import bot3.main.GameScreens;

public class QuestTest {
    @Test
    public void dailyQuestTalksHuntsChangesZoneAndHandsIn() throws Exception {
        GameRunner.enterGame();
        GameRunner.premium("Bật auto nhiệm vụ");
        GameRunner.serverPrints("<- NPC 25 1 3 Đi làm nhiệm vụ");
        GameRunner.serverPrints("-> map 2 zone 1");
        GameRunner.serverPrints("<- CHANGE_ZONE");
        GameRunner.waitFor("two wolves killed", new GameRunner.Condition() {
            public boolean holds() {
                return GameRunner.serverLines("<- NPC 25 1 2 Trả nhiệm vụ") > 0;
            }
        }, 40000);
        GameRunner.serverPrints("<- NPC 25 1 0 Nhận nhiệm vụ");
        GameRunner.serverPrints("tiêu diệt Sói xám: ");
        // away from the school again, it still turns off
        GameRunner.waitFor("the forest", new GameRunner.Condition() {
            public boolean holds() {
                return PlayerState.mapId == 2;
            }
        }, 20000);
        GameRunner.premium("Tắt auto nhiệm vụ");
        GameRunner.waitFor("auto quest off", new GameRunner.Condition() {
            public boolean holds() {
                return !GameActions.autoNV;
            }
        });
        // TuDanh is cleared directly, here and again at the end of the test.
        GameActions.TuDanh = false;
        // turned on with no quest held, it starts on the quest the player then takes by hand
        Thread.sleep(3500); // the zone change it sent may still walk back
        GameRunner.zone(0);
        GameActions.move(240, 150);
        // Looks up the key code the main screen maps to FIRE, so press sends the key the game
        // reacts to.
        final int fire = GameScreens.mainScreen.getKeyCode(Canvas.FIRE);
        GameRunner.waitFor("two wolves killed by hand", new GameRunner.Condition() {
            public boolean holds() {
                // Reads the quest from the first entry of partyMembers. Each poll presses fire
                // twice unless state is 4, and the wait ends once its hp reaches maxHp.
                PartyMember quest = (PartyMember) GameState.current().partyMembers.elementAt(0);
                if (GameState.current().state != 4) {
                    GameRunner.press(fire);
                    GameRunner.press(fire);
                }
                return quest.hp == quest.maxHp;
            }
        }, 20000);
        GameActions.move(10, 10);
        GameRunner.waitFor("the school", new GameRunner.Condition() {
            public boolean holds() {
                // Waits for the NPC list as well as the map, since talk needs Cô Ishida in the
                // menu.
                return PlayerState.mapId == 1 && MapView.npcs.size() > 0;
            }
        });
        talk("Trả nhiệm vụ");
        GameRunner.waitFor("no quest", new GameRunner.Condition() {
            public boolean holds() {
                return GameState.current().partyMembers.size() == 0;
            }
        });
        GameRunner.premium("Bật auto nhiệm vụ");
        // Counted before the quest is taken, so the wait below needs a trip line newer than those
        // already logged.
        final int trips = GameRunner.serverLines("<- NPC 25 1 3 Đi làm nhiệm vụ");
        talk("Nhận nhiệm vụ");
        GameRunner.waitFor("the quest started", new GameRunner.Condition() {
            public boolean holds() {
                return GameRunner.serverLines("<- NPC 25 1 3 Đi làm nhiệm vụ") > trips;
            }
        });
        GameRunner.premium("Tắt auto nhiệm vụ");
        GameActions.TuDanh = false;
    }

    /** Picks an entry of Cô Ishida's talk menu through the game's "NPC" menu. */
    private static void talk(String entry) throws Exception {
        GameRunner.openGameMenu();
        GameRunner.choose("NPC");
        GameRunner.choose("Cô Ishida");
        GameRunner.choose(entry);
    }
}
