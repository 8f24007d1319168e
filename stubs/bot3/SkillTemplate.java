package bot3;

/** Stand-in for the game client's skill template. */
public class SkillTemplate {
    public int skillId;
}
