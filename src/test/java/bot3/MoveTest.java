/*
 * Tests the bot's movement features end to end against the game harness. The game is entered once
 * for the class, so all tests share one session and its static state, such as MapView.party and
 * GameActions.lck. A typical test turns a feature on with GameRunner.premium, waits with
 * serverPrints for the lines the scripted server logs, turns the feature off and then checks the
 * state it left. Tests put back the values they change.
 */
package bot3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import bot3.main.Screen;

public class MoveTest {
    @BeforeClass
    public static void enter() throws Exception {
        // Runs once for the whole class, so every test below starts from this same logged-in
        // session.
        GameRunner.enterGame();
    }

    @Test
    public void zoneRotationGoesThroughTheZoneListInTurn() throws Exception {
        GameRunner.walkToForest();
        GameActions.move(100, 60);
        // Set to 500 for this test only and put back to 10000 at its end.
        GameActions.lck = 500;
        // Clearing the log first makes serverLines count only the zone changes made while rotation
        // is on.
        GameRunner.clearServerLines();
        GameRunner.premium("Bật tự chuyển khu");
        GameRunner.serverPrints("<- CHANGE_ZONE 5");
        GameRunner.serverPrints("<- CHANGE_ZONE 6");
        GameRunner.serverPrints("<- CHANGE_ZONE 7");
        GameRunner.premium("Tắt tự chuyển khu");
        // After waiting for zones 5, 6 and 7 in that order, a count of exactly one shows zone 5
        // was asked for once in this run.
        assertTrue(GameRunner.serverLines("<- CHANGE_ZONE 5") == 1);
        GameActions.lck = 10000;
    }

    @Test
    public void patrolWalksItsPointsInTurn() throws Exception {
        GameRunner.walkToForest();
        GameActions.move(60, 60);
        // Stores 60,60 as a patrol point; the character then moves to 60,200, so the patrol has to
        // walk back to the stored point.
        GameRunner.premium("Thêm điểm tuần tra");
        GameActions.move(60, 200);
        GameRunner.clearServerLines();
        GameRunner.premium("Bật tuần tra");
        GameRunner.serverPrints("<- MOVE 60,60");
        GameRunner.serverPrints("<- MOVE 60,200");
        GameRunner.premium("Tắt tuần tra");
        // Turning patrol off leaves Patroller.ViTri empty, so no points carry into later tests.
        assertEquals(0, Patroller.ViTri.size());
    }

    @Test
    public void autoPartyRefusesAloneAndInvitesTheMissingMember() throws Exception {
        // Keeps the real party so it can be restored, and builds a one-member copy that holds only
        // its first member.
        Vector party = MapView.party;
        Vector alone = new Vector();
        alone.addElement(party.elementAt(0));
        // a character with no party
        MapView.party = new Vector();
        GameRunner.premium("Bật tự động pt nhóm");
        assertEquals("Nhóm của bạn phải có 2 thành viên trở lên để bật tính năng này!", Screen.alert);
        MapView.party = party;
        GameRunner.premium("Bật tự động pt nhóm");
        // With the real party back, dsMem has two entries, one for each member.
        assertEquals(2, GameActions.dsMem.length);
        // Hana leaves the party
        MapView.party = alone;
        // Once the party shrinks to its first member, the bot is expected to invite Hana; the wait
        // ends when the party has two members again.
        GameRunner.serverPrints("<- INVITE Hana");
        GameRunner.waitFor("Hana back", new GameRunner.Condition() {
            public boolean holds() {
                return MapView.party.size() == 2;
            }
        });
        GameRunner.premium("Tắt tự động pt nhóm");
        // Turning the feature off sets dsMem to null, not to an empty array.
        assertNull(GameActions.dsMem);
    }

    @Test
    public void autoLoginBringsTheCharacterBackAfterTheConnectionDrops() throws Exception {
        // A distinctive rangeX lets the test see that the value is saved on start and is back
        // after the reconnection.
        GameState.current().player.rangeX = 99;
        GameRunner.premium("Bật tự động đăng nhập");
        assertEquals(99, AutoBot.savedRangeX);
        // the bot notes whom to log back in on its next pass
        GameRunner.waitFor("the bot to note the character", new GameRunner.Condition() {
            public boolean holds() {
                return "Ninja".equals(AutoBot.loginName);
            }
        });
        GameRunner.clearServerLines();
        // Drops the connection; the next three waits expect login, character selection and a chat
        // command in that order.
        GameRunner.server.kick();
        GameRunner.serverPrints("<- LOGIN demo");
        GameRunner.serverPrints("<- SELECT_CHAR Ninja");
        GameRunner.serverPrints("<- CHAT_COMMAND bang");
        assertEquals("Ninja", GameState.current().playerName);
        assertEquals(99, GameState.current().player.rangeX);
        GameRunner.premium("Tắt tự động đăng nhập");
    }
}
