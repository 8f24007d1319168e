package bot3.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import bot3.ChatManager;
import bot3.Credentials;
import bot3.GameListener;
import bot3.MapPoint;
import bot3.ServerConnection;

/**
 * Stand-in for the game client's MIDlet, the program's start: it shows the main screen, connects to
 * the server named by the setting game.server (a MIDlet property or a system property, such as
 * socket://127.0.0.1:14444) and logs in with game.account and game.password (else the account saved
 * at the last login).
 */
public class GameMidlet extends MIDlet {
    public static GameMidlet instance;

    protected void startApp() {
        if (instance != null)
            return;
        instance = this;
        GameScreens.mainScreen = new GameScreens();
        Display.getDisplay(this).setCurrent(GameScreens.mainScreen);
        Credentials.account = setting("game.account", MapPoint.load("acc", ""));
        Credentials.password = setting("game.password", MapPoint.load("pass", ""));
        ServerConnection.getInstance().setListener(new GameListener());
        Screen.reconnect();
        ChatManager.getInstance().login(Credentials.account, Credentials.password, "1.1.9");
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        ServerConnection.getInstance().disconnect();
    }

    public static String setting(String key, String def) {
        String value = instance.getAppProperty(key);
        if (value == null)
            value = System.getProperty(key);
        return value == null ? def : value;
    }
}
