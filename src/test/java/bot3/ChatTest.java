package bot3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import bot3.main.Screen;

public class ChatTest {
    @BeforeClass
    public static void enter() throws Exception {
        GameRunner.enterGame();
    }

    @Test
    public void autoChatSendsTheSavedMessagesInTurn() throws Exception {
        GameRunner.openGameMenu();
        GameRunner.choose("Khác");
        GameRunner.choose("Cài đặt");
        GameRunner.choose("Auto Chat");
        GameRunner.choose("Cài đặt");
        // choose only dispatches the menu command, so the test waits for the form to be on screen
        // before it fills the fields.
        GameRunner.waitFor("the form", new GameRunner.Condition() {
            public boolean holds() {
                return GameRunner.current() == AutoBot.autoMenu.fchat;
            }
        });
        // "/n" is the separator splitString is given for these texts, so this saves two messages;
        // the next wait checks that textChat now holds two entries.
        AutoBot.autoMenu.achat.setString("một/nhai");
        // A short interval lets the three sends awaited below arrive well within waitFor's default
        // 10000 ms limit.
        AutoBot.autoMenu.atime.setString("300");
        AutoBot.autoMenu.commandAction(AutoBot.autoMenu.cchat, AutoBot.autoMenu.fchat);
        GameRunner.waitFor("the messages", new GameRunner.Condition() {
            public boolean holds() {
                return GameActions.textChat.length == 2;
            }
        });
        GameRunner.openGameMenu();
        GameRunner.choose("Khác");
        GameRunner.choose("Cài đặt");
        GameRunner.choose("Auto Chat");
        GameRunner.choose("Bật ");
        // Three sends from a list of two must include both messages, since they go out in turn.
        GameRunner.waitFor("three messages", new GameRunner.Condition() {
            public boolean holds() {
                return GameRunner.serverLines("<- CHAT ") >= 3;
            }
        });
        GameRunner.openGameMenu();
        GameRunner.choose("Khác");
        GameRunner.choose("Cài đặt");
        GameRunner.choose("Auto Chat");
        GameRunner.choose("Tắt ");
        // The pause lets a send already under way reach the server before the count is taken.
        Thread.sleep(700);
        int sent = GameRunner.serverLines("<- CHAT ");
        assertTrue(GameRunner.serverLines("<- CHAT một") >= 1 && GameRunner.serverLines("<- CHAT hai") >= 1);
        // Sending in turn keeps the two counts at most one apart, for example two of một and one
        // of hai.
        assertTrue(Math.abs(GameRunner.serverLines("<- CHAT một") - GameRunner.serverLines("<- CHAT hai")) <= 1);
        Thread.sleep(700);
        // No new chat line after a further 700 ms shows the sending thread stopped.
        assertEquals(sent, GameRunner.serverLines("<- CHAT "));
    }

    @Test
    public void chatCommandsRunInOrderOrSayThereAreNone() throws Exception {
        GameRunner.clearServerLines();
        GameRunner.premium("Auto lệnh chat", "Bắt đầu");
        // The wait is for bang, the last entry of the default list c72;n90;bang, so the earlier
        // two have already gone out, each exactly once.
        GameRunner.serverPrints("<- CHAT_COMMAND bang");
        assertEquals(1, GameRunner.serverLines("<- CHAT_COMMAND c72"));
        assertEquals(1, GameRunner.serverLines("<- CHAT_COMMAND n90"));
        // An empty list takes the path that only shows an alert and sends nothing.
        GameActions.setLenh = new String[0];
        GameRunner.premium("Auto lệnh chat", "Bắt đầu");
        assertEquals("Chưa có lệnh chat nào. Hãy vào cài đặt để thêm lệnh chat!", Screen.alert);
    }
}
