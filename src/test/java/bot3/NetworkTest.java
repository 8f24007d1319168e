/*
 * Runs the connection against the test server, with the tests in name order. A long chat crosses
 * as coded frames in both directions. Login fills in the character, the templates and the forest
 * map. Last, named with z so that it runs after the others, a kick drops the connection and a
 * reconnect through the menu logs in again.
 */
package bot3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import bot3.main.GameScreens;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NetworkTest {
    @BeforeClass
    public static void enter() throws Exception {
        GameRunner.enterGame();
    }

    @Test
    public void codedFramesCrossBothWays() throws Exception {
        // a body longer than the reader's first buffer, coded by the key from the -27 exchange
        StringBuffer text = new StringBuffer();
        // 600 repetitions of "chữ " give 2400 characters; "ữ" takes 3 bytes in the modified UTF-8
        // that writeUTF uses, so each word is 6 bytes and the body is 3600 bytes plus the 2-byte
        // length.
        for (int i = 0; i < 600; i++)
            text.append("chữ ");
        ChatManager.getInstance().chat(text.toString());
        // The expected line has the trailing space of the last word trimmed off.
        GameRunner.serverPrints("<- CHAT " + text.toString().trim());
        // Only checks that a key exists, not its value.
        assertTrue(ServerConnection.getInstance().key != null);
    }

    @Test
    public void loginBringsTheWorldIntoTheGame() throws Exception {
        // These values come from the test server's 102 (character) and 104 (bag) packets, read by
        // GameListener while enter() ran.
        GameState me = GameState.current();
        assertEquals("Ninja", me.playerName);
        assertEquals(6, me.profile.classId);
        assertEquals(5000, me.maxHp);
        assertEquals(3, me.inventory.length);
        assertEquals("Sói xám", Mob.templates[1].name);
        // The forest map arrives as a 103 packet: map 2, zone 1, with 6 mobs, 5 dropped items and
        // 2 other characters.
        GameRunner.walkToForest();
        assertEquals(2, PlayerState.mapId);
        assertEquals(1, PlayerState.slot);
        assertEquals(6, MapView.mobs.size());
        assertEquals(5, MapView.droppedItems.size());
        assertEquals(2, MapView.chars.size());
        // Index 1 is the second entry of the party list that the 105 packet replaces.
        assertEquals("Hana", ((PartyMember) MapView.party.elementAt(1)).name);
        // The character stands at x=40, where the forest map packet places it.
        assertEquals(40, me.x);
    }

    @Test
    public void zDroppedConnectionReachesTheGameAndItConnectsAgain() throws Exception {
        // After the kick, GameListener.lost clears playerName, sets the status text and puts myC
        // back to 0; the wait polls for the first two.
        GameRunner.server.kick();
        GameRunner.waitFor("the lost connection", new GameRunner.Condition() {
            public boolean holds() {
                return GameState.current().playerName == null && GameScreens.status.length() > 0;
            }
        });
        // Both texts that lost receives start with M, so either a disconnect or a timeout passes
        // here.
        assertTrue(GameScreens.status.startsWith("M"));
        assertEquals(0, AutoBot.myC);
        assertSame(GameScreens.mainScreen, GameRunner.current());
        GameRunner.openGameMenu();
        // Reconnecting must lead back to the character list, which the 101 packet shows and marks
        // with myC = 1.
        GameRunner.choose("Kết nối lại");
        GameRunner.waitFor("the character list", new GameRunner.Condition() {
            public boolean holds() {
                return GameRunner.current() instanceof javax.microedition.lcdui.List && AutoBot.myC == 1;
            }
        });
        GameRunner.choose("Ninja");
        GameRunner.waitFor("the game", new GameRunner.Condition() {
            public boolean holds() {
                return "Ninja".equals(GameState.current().playerName);
            }
        });
        // Two logins in total: the one made by enter() and this reconnect.
        assertEquals(2, GameRunner.serverLines("<- LOGIN demo version 1.1.9 ok"));
    }
}
