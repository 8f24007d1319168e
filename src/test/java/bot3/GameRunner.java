package bot3;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import bot3.main.GameMidlet;
import bot3.main.GameScreens;
import bot3.main.Screen;
import server.GameServer;

/**
 * Starts the stand-in server on a free loopback port with the sample world, and the game in
 * MicroEmulator without a display, in this JVM, the way the README starts them. Each test class runs
 * in a JVM of its own.
 */
final class GameRunner {
    static GameServer server;
    private static final List lines = new ArrayList();

    interface Condition {
        boolean holds();
    }

    /** Starts the server (unless serverUp is false) and the game. */
    static void start(boolean serverUp) throws Exception {
        // With no server started, the game is pointed at port 1.
        int port = 1;
        if (serverUp) {
            server = new GameServer("stubs/world.txt", null, 0, new PrintStream(new ByteArrayOutputStream() {
                // With autoflush, println ends in flush. Text is held until it ends with a
                // newline, then stored as one trimmed line and the buffer is cleared.
                public synchronized void flush() {
                    String text = toString();
                    if (text.endsWith("\n")) {
                        // The server thread writes lines and the test thread reads them, so every
                        // access is synchronized on it.
                        synchronized (lines) {
                            lines.add(text.trim());
                        }
                        System.out.print("server: " + text);
                        reset();
                    }
                }
            }, true));
            port = server.getPort();
        }
        // Set before the MIDlet starts, so the game reads this server and account.
        System.setProperty("game.server", "socket://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port);
        System.setProperty("game.account", "demo");
        System.setProperty("game.password", "123456");
        Headless.main(new String[]{"--usesystemclassloader", "bot3.main.GameMidlet"});
        // The test waits for GameMidlet.instance rather than relying on Headless.main having
        // returned.
        waitFor("the MIDlet", new Condition() {
            public boolean holds() {
                return GameMidlet.instance != null;
            }
        });
    }

    /** Starts both and chooses the character on the game's select screen. */
    static void enterGame() throws Exception {
        start(true);
        waitFor("the character list", new Condition() {
            public boolean holds() {
                return current() instanceof javax.microedition.lcdui.List;
            }
        });
        choose("Ninja");
        waitFor("the map", new Condition() {
            public boolean holds() {
                return GameState.current().playerName != null && MapView.npcs.size() > 0;
            }
        });
    }

    /** Walks the character onto the school's exit, into the forest (map 2). */
    static void walkToForest() throws Exception {
        GameActions.move(300, 120);
        waitFor("the forest", new Condition() {
            public boolean holds() {
                return PlayerState.mapId == 2 && MapView.mobs.size() > 0;
            }
        });
    }

    /** Changes to a zone of the current map, whose mobs and items are fresh when first visited. */
    static void zone(final int zone) throws Exception {
        // A new mobs Vector shows that the zone's map has arrived; slot alone can change earlier.
        final java.util.Vector before = MapView.mobs;
        ChatManager.getInstance().changeZone(zone, -1);
        waitFor("zone " + zone, new Condition() {
            public boolean holds() {
                return PlayerState.slot == zone && MapView.mobs != before;
            }
        });
    }

    /** Chooses the entries of the mod's "Menu Premium" in turn. */
    static void premium(String... labels) throws Exception {
        openGameMenu();
        choose("Menu Premium");
        for (int i = 0; i < labels.length; i++)
            choose(labels[i]);
    }

    /** Drinks potions from the bag, through the game's item menu, until the character's hp is full. */
    static void heal() throws Exception {
        // Each potion must raise hp before the next one is used; with no potion left, waitFor
        // times out after 10 s.
        while (GameState.current().hp < GameState.current().maxHp) {
            final int hp = GameState.current().hp;
            openGameMenu();
            choose("Hành trang");
            choose("Bình HP x*");
            choose("Sử dụng");
            waitFor("the potion", new Condition() {
                public boolean holds() {
                    return GameState.current().hp > hp;
                }
            });
        }
    }

    /** The mob standing at (x, y) on the map. */
    static Mob mob(int x, int y) {
        for (int i = 0; i < MapView.mobs.size(); i++) {
            Mob mob = (Mob) MapView.mobs.elementAt(i);
            if (mob.posX == x && mob.posY == y)
                return mob;
        }
        // Fails the test and names the point where a mob was expected.
        throw new AssertionError("no mob at " + x + "," + y);
    }

    /** Opens the game's menu, as the Menu soft key does. */
    static void openGameMenu() {
        // A null command on mainScreen is taken as the Menu soft key.
        GameScreens.mainScreen.commandAction(null, GameScreens.mainScreen);
    }

    /** Presses a key of the phone, as the player does. */
    static void press(int keyCode) {
        MIDletBridge.getMIDletAccess(GameMidlet.instance).getDisplayAccess().keyPressed(keyCode);
    }

    /** Waits for a screen of this type and returns it. */
    static Displayable shows(final Class type) throws InterruptedException {
        final Displayable[] shown = new Displayable[1];
        waitFor("a " + type.getName(), new Condition() {
            public boolean holds() {
                // Keeps the screen that was checked, so the one returned is the one that matched.
                shown[0] = current();
                return type.isInstance(shown[0]);
            }
        });
        return shown[0];
    }

    /** Waits for a List on screen whose labels, joined by '|', start with these. */
    static void showsMenu(final String labels) throws InterruptedException {
        waitFor("a menu " + labels, new Condition() {
            public boolean holds() {
                Displayable d = current();
                return d instanceof javax.microedition.lcdui.List && labels((javax.microedition.lcdui.List) d).startsWith(labels);
            }
        });
    }

    /** The labels of a List, joined by '|'. */
    static String labels(javax.microedition.lcdui.List list) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < list.size(); i++)
            text.append(i == 0 ? "" : "|").append(list.getString(i));
        return text.toString();
    }

    static Displayable current() {
        return Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    /** Picks the entry with this label (or, ending in '*', this start) on the List on screen, as the player does. */
    static void choose(final String label) throws InterruptedException {
        final javax.microedition.lcdui.List[] shown = new javax.microedition.lcdui.List[1];
        waitFor("a menu with " + label, new Condition() {
            public boolean holds() {
                Displayable d = current();
                shown[0] = d instanceof javax.microedition.lcdui.List ? (javax.microedition.lcdui.List) d : null;
                return shown[0] != null && index(shown[0], label) >= 0;
            }
        });
        shown[0].setSelectedIndex(index(shown[0], label), true);
        // Selects the entry, then sends SELECT_COMMAND to Screen.menu, as a key press on the list
        // would.
        Screen.menu.commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, shown[0]);
    }

    private static int index(javax.microedition.lcdui.List list, String label) {
        for (int i = 0; i < list.size(); i++)
            if (list.getString(i).equals(label) || label.endsWith("*") && list.getString(i).startsWith(label.substring(0, label.length() - 1)))
                return i;
        return -1;
    }

    static void waitFor(String what, Condition condition) throws InterruptedException {
        waitFor(what, condition, 10000);
    }

    static void waitFor(String what, Condition condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Polls every 20 ms. The deadline is checked only after a failed check, so the condition
        // always gets at least one try; the AssertionError shows as a test failure.
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /** Waits until the server printed a line that contains text. */
    static void serverPrints(final String text) throws InterruptedException {
        waitFor("the server to print " + text, new Condition() {
            public boolean holds() {
                return serverLines(text) > 0;
            }
        });
    }

    /** How many lines the server printed that contain text. */
    static int serverLines(String text) {
        int n = 0;
        synchronized (lines) {
            for (int i = 0; i < lines.size(); i++)
                if (((String) lines.get(i)).indexOf(text) >= 0)
                    n++;
        }
        return n;
    }

    static void clearServerLines() {
        synchronized (lines) {
            lines.clear();
        }
    }
}
