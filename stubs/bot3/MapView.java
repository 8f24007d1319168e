package bot3;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import bot3.main.GameScreens;
import bot3.main.Screen;

/**
 * Stand-in for the game client's map: what stands on it (filled by GameListener from the server's
 * map), the selected bag slot, the view offset, and its plain drawing: exits as grey squares, NPCs
 * blue, mobs red (elite yellow, leader orange, beast cyan), items yellow, players green, the own
 * character white, each with its name.
 */
public class MapView {
    public static Vector mobs = new Vector();
    public static Vector npcs = new Vector();
    public static Vector droppedItems = new Vector();
    public static Vector chars = new Vector();
    public static Vector exits = new Vector();
    // empty when the own character has no party
    public static Vector party = new Vector();
    public static String mapName = "";
    public static int zoneCount;
    public static int selected;
    public static int offsetX;
    public static int offsetY;
    // the arrow art is missing: a blank image of its size
    public static Image arrowImage = Image.createImage(31, 69);
    public static Animation[] sprites = new Animation[0];
    private static final Screen overlay = new Screen();

    public static Screen overlay() {
        return overlay;
    }

    /** Uses the item in the selected bag slot. */
    public static void refreshSelection() {
        ChatManager.getInstance().useItem(selected);
    }

    /** Drops the connection, as when the server stops answering. */
    public static void resetView() {
        ServerConnection.getInstance().disconnect();
        ServerConnection.getInstance().listener.onDisconnect();
    }

    public static void drawMap(ScaledGraphics g) {
        int w = GameScreens.mainScreen.getWidth();
        int h = GameScreens.mainScreen.getHeight();
        g.setColor(0x1E3A1E);
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < exits.size(); i++) {
            Point p = (Point) exits.elementAt(i);
            g.setColor(0x909090);
            g.drawRect(p.x - 16 - offsetX, p.y - 16 - offsetY, 32, 32);
        }
        for (int i = 0; i < npcs.size(); i++) {
            Npc npc = (Npc) npcs.elementAt(i);
            mark(g, 0x3070FF, npc.x, npc.y, npc.template.name);
        }
        for (int i = 0; i < droppedItems.size(); i++) {
            DroppedItem item = (DroppedItem) droppedItems.elementAt(i);
            g.setColor(0xFFE000);
            g.fillRect(item.x - 3 - offsetX, item.y - 3 - offsetY, 6, 6);
            label(g, item.item.name, item.x, item.y + 12);
        }
        for (int i = 0; i < mobs.size(); i++) {
            Mob mob = (Mob) mobs.elementAt(i);
            if (mob.state == 0)
                continue;
            int[] colors = {0xE03030, 0xFFFF00, 0xFFA000, 0x00FFF9};
            mark(g, colors[mob.kind & 3], mob.posX, mob.posY, Mob.templates[mob.templateId].name + " " + mob.hp);
        }
        for (int i = 0; i < chars.size(); i++) {
            GameState c = (GameState) chars.elementAt(i);
            mark(g, c.hp > 0 ? 0x30C030 : 0x606060, c.x, c.y, c.playerName + " " + c.hp);
        }
        GameState me = GameState.current();
        if (me.playerName != null)
            mark(g, 0xFFFFFF, me.x, me.y, me.playerName + " " + me.hp + "/" + me.maxHp);
        drawHit(g, me);
        for (int i = 0; i < chars.size(); i++)
            drawHit(g, (GameState) chars.elementAt(i));
    }

    private static void mark(ScaledGraphics g, int color, int x, int y, String name) {
        g.setColor(color);
        g.fillRoundRect(x - 6 - offsetX, y - 12 - offsetY, 12, 12, 12, 12);
        label(g, name, x, y + 12);
    }

    private static void label(ScaledGraphics g, String text, int x, int y) {
        g.setColor(0xFFFFFF);
        g.graphics.drawString(text, x - offsetX, y - offsetY, Graphics.BOTTOM | Graphics.HCENTER);
    }

    private static void drawHit(ScaledGraphics g, GameState c) {
        if (System.currentTimeMillis() - c.hitTime < 1000)
            label(g, "-" + c.hitDamage, c.x, c.y - c.height);
    }
}
