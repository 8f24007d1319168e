package bot3;

/** Stand-in for the game client's NPC template: type 4 sells food, 13 changes zone, 25 gives quests. */
public class NpcTemplate {
    public int type;
    public String name;
}
