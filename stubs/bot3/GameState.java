package bot3;

import java.util.Vector;

/**
 * Stand-in for the game client's character: the own one (current()) and the other players in
 * MapView.chars. The game fills it from what the server sends (GameListener).
 */
public class GameState {
    private static final GameState me = new GameState();
    public static boolean needRefresh;
    // set when the skill settings were restored; the game then sends the chosen skill again
    public static boolean skillCast;
    public int charId;
    public String playerName;
    public int x;
    public int y;
    public int hp;
    public int maxHp;
    public int height = 40;
    // 4: fight the nearest mob (the game's own auto fight)
    public int state;
    public int killCount;
    public Mob target;
    public GameState targetPlayer;
    public DroppedItem pickTarget;
    public Point moveTarget;
    // the NPC the character talks to
    public Npc location;
    public Skill player = new Skill();
    public Profile profile = new Profile();
    public Item[] inventory;
    public Vector buffs = new Vector();
    // the quests: tag "" is the daily quest
    public Vector partyMembers = new Vector();
    // the last hit a projectile brought, shown above the character for a second
    public int hitDamage;
    public long hitTime;

    public static GameState current() {
        return me;
    }

    /**
     * Walks the own character to (x, y) and tells the server, unless it stands there already; stepping
     * on a map exit asks the server for the next map.
     */
    public void moveTo(int x, int y) {
        if (x == this.x && y == this.y)
            return;
        this.x = x;
        this.y = y;
        moveTarget = new Point(x, y);
        ChatManager.getInstance().charMove();
        for (int i = 0; i < MapView.exits.size(); i++) {
            Point exit = (Point) MapView.exits.elementAt(i);
            if (Math.abs(exit.x - x) <= 16 && Math.abs(exit.y - y) <= 16) {
                ChatManager.getInstance().requestChangeMap();
                return;
            }
        }
    }

    public void receiveHit(int damageMin, int damageMax, boolean skillEffect, int skillId) {
        hitDamage = damageMin;
        hitTime = System.currentTimeMillis();
    }
}
