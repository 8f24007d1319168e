package bot3;

import javax.microedition.lcdui.Image;

/** Stand-in for the game client's sprite painter. The sprite art is missing: every sprite is a blank image. */
public class Painter {
    private static final Image blank = Image.createImage(12, 12);

    public static void drawSprite(ScaledGraphics g, int sprite, int x, int y, int transform, int anchor) {
        g.drawRegion(blank, 0, 0, 12, 12, transform, x, y, anchor);
    }
}
