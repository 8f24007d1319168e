package bot3;

/** Stand-in for the game client's chosen skill: its reach, targets and the skill it shows. */
public class Skill {
    public int rangeX;
    public int rangeY;
    public int count;
    public int target;
    public int mode;
    public SkillTemplate client = new SkillTemplate();
}
