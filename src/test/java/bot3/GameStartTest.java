/*
 * Checks that entering the game leaves the main screen showing, that the server saw exactly one
 * login and one character selection, and that the mob list starts empty.
 */
package bot3;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import bot3.main.GameScreens;

public class GameStartTest {
    @Test
    public void showsTheMainScreenAndLogsIn() throws Exception {
        GameRunner.enterGame();
        assertSame(GameScreens.mainScreen, GameRunner.shows(GameScreens.class));
        assertTrue(GameRunner.serverLines("<- LOGIN demo version 1.1.9 ok") == 1);
        assertTrue(GameRunner.serverLines("<- SELECT_CHAR Ninja") == 1);
        assertTrue(MapView.mobs.size() == 0);
    }
}
