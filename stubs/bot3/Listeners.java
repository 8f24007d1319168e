package bot3;

import bot3.main.GameMidlet;

/** Stand-in for the game client's shared handlers: ok() confirms leaving the game. */
public class Listeners {
    public static ActionListener ok() {
        return new ActionListener() {
            public void perform(int id, Object arg) {
                GameMidlet.instance.notifyDestroyed();
            }
        };
    }
}
