package bot3;

/** Stand-in for the game client's monster. state 0 is dead; kind 1 elite, 2 leader, 3 beast. */
public class Mob {
    public static MobTemplate[] templates = new MobTemplate[0];
    public int id;
    public int templateId;
    public int posX;
    public int posY;
    public int hp;
    public int state;
    public int kind;

    public MobTemplate template() {
        return templates[templateId];
    }
}
