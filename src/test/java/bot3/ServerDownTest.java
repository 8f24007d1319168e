/*
 * Starts the game without a running server and waits for the lost-connection status, checking that
 * the main screen stays shown when the connection cannot be made.
 */
package bot3;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import bot3.main.GameScreens;

public class ServerDownTest {
    @Test
    public void startingWithoutTheServerShowsTheLostConnection() throws Exception {
        GameRunner.start(false);
        GameRunner.waitFor("the connect error", new GameRunner.Condition() {
            public boolean holds() {
                return GameScreens.status.equals("Mất kết nối máy chủ");
            }
        });
        assertSame(GameScreens.mainScreen, GameRunner.current());
    }
}
