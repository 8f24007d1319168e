package bot3;

/** Stand-in for the game client's character class. */
public class Profile {
    public int classId;
}
