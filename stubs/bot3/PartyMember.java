package bot3;

/**
 * Stand-in for the game client's party member (name), also the element of the quest list (tag,
 * typeId of the mob to kill, hp kills done of maxHp).
 */
public class PartyMember {
    public String name;
    public String tag;
    public int typeId;
    public int hp;
    public int maxHp;
}
