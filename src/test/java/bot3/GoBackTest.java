/*
 * Walks the go-back feature from start to end. It turns the feature on, saves a zone-change point,
 * marks the farm map by attacking and the farm spot by toggling slaughter, then moves to zone 7.
 * It then lets the character die with auto revive on. The server's lines must then show the
 * revival at home and the way back to map 2, zone 7 and the farm spot.
 */
package bot3;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import bot3.main.GameScreens;

public class GoBackTest {
    @Test
    public void afterDeathTheCharacterReturnsAlongTheRecordedRoute() throws Exception {
        GameRunner.enterGame();
        GameRunner.premium("Bật go back");
        GameRunner.walkToForest();
        GameActions.move(100, 60);
        GameRunner.premium("Lưu điểm chuyển khu");
        // the player's first attack there marks the farm map, and slaughter marks the farm spot
        GameActions.move(150, 120);
        // The FIRE code is taken from the main screen, so the two presses go through its own key
        // handling, as a device's attack key would; an ATTACK line must then reach the server.
        int fire = GameScreens.mainScreen.getKeyCode(Canvas.FIRE);
        GameRunner.press(fire);
        GameRunner.press(fire);
        GameRunner.serverPrints("<- ATTACK");
        assertEquals(2, AutoBot.farmMapId);
        GameRunner.premium("Bật tàn sát");
        GameRunner.premium("Tắt tàn sát");
        GameState.current().state = 0;
        // GameListener.readMap puts a new Vector into MapView.mobs for every map the server sends,
        // so a reference other than this one shows that zone 7's map has arrived.
        final java.util.Vector zoneOne = MapView.mobs;
        GameRunner.openGameMenu();
        GameRunner.choose("Khu vực");
        GameRunner.choose("Khu 7");
        GameRunner.waitFor("zone 7", new GameRunner.Condition() {
            public boolean holds() {
                return MapView.mobs != zoneOne;
            }
        });
        // AutoBot.khu has to follow the zone chosen from the menu.
        assertEquals(7, AutoBot.khu);
        // death, then revival at home
        GameActions.autoRe = true;
        // The mob at 480,300 is attacked over and over. The loop stops once hp reaches 0, or after
        // 100 rounds of 50 ms (about five seconds), in which case the revival lines below are not
        // seen.
        final Mob leader = GameRunner.mob(480, 300);
        GameActions.move(480, 290);
        // Cleared so that the lines awaited below can only come from after the attacks.
        GameRunner.clearServerLines();
        for (int i = 0; i < 100 && GameState.current().hp > 0; i++) {
            ObjList mobs = new ObjList();
            mobs.addElement(leader);
            ChatManager.getInstance().attack(mobs, new ObjList(), 1);
            Thread.sleep(50);
        }
        // The expected order is: revive at home, walk to the exit at 300,120, change to map 2,
        // switch to zone 7, then walk to the farm spot at 150,120 marked earlier.
        GameRunner.serverPrints("<- REVIVE_HOME");
        GameRunner.serverPrints("<- MOVE 300,120");
        GameRunner.serverPrints("<- CHANGE_MAP at 300,120 to map 2");
        GameRunner.serverPrints("<- CHANGE_ZONE 7");
        GameRunner.serverPrints("<- MOVE 150,120");
        // PlayerState.slot is set both by ChatManager.changeZone when the zone is asked for and by
        // readMap when the server's map arrives.
        assertEquals(2, PlayerState.mapId);
        assertEquals(7, PlayerState.slot);
    }
}
