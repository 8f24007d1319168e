package bot3;

/** Stand-in for the game client's sprite animation: its frames and its type. */
public class Animation {
    public Frame[] frames;
    public int type;

    /** One frame: the sprite to draw and its offset. */
    public static class Frame {
        public int dx;
        public int dy;
        public int index;
    }
}
