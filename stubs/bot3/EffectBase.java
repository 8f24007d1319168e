package bot3;

import java.util.Vector;

/** Stand-in for the game client's effect base: the main screen updates and draws effects each frame. */
public abstract class EffectBase {
    public static Vector effects = new Vector();

    public abstract void update();

    public abstract void draw(ScaledGraphics g);
}
