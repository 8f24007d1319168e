package bot3;

import bot3.main.GameMidlet;

/** Stand-in for the game client's link opener: asks the platform to open the address. */
public class Browser {
    public static void open(String url) {
        try {
            GameMidlet.instance.platformRequest(url);
        } catch (Exception e) {
            System.out.println("Browser: " + e);
        }
    }
}
