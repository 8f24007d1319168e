package bot3;

/** Stand-in for the game client's puff: a dot of size kind that grows with each frame. */
public class Effect {
    public int frame;
    private final int x;
    private final int y;
    private final int kind;

    public Effect(int x, int y, int kind) {
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    public void update() {
        frame++;
    }

    public void draw(ScaledGraphics g) {
        int r = kind + frame;
        g.setColor(0xFFFFFF);
        g.fillRoundRect(x - r, y - r, 2 * r, 2 * r, 2 * r, 2 * r);
    }
}
