package bot3;

/** Stand-in for the game client's NPC, with the entries of its talk menu. */
public class Npc {
    public NpcTemplate template = new NpcTemplate();
    public int x;
    public int y;
    public ObjList menu = new ObjList();
}
