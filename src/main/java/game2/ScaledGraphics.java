/*
 * Drawing wrapper that takes coordinates in logical units and multiplies every position and size
 * by the static scale before calling the MIDP Graphics it holds. getX, getY and the image size
 * helpers divide by scale to convert back, while colors and anchors pass through unchanged.
 * Example at scale 2: fillRect(10, 5, 20, 20) fills the device rectangle (20, 10, 40, 40).
 */
package game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics
{
    public javax.microedition.lcdui.Graphics graphics;

    /**
     * Shared by every instance; cinitclone sets it to 1 when the class loads.
     */
    public static int scale;

    static
    {
        Static.regClass(56);
        cinitclone();
    }

    public static void cinitclone()
    {
        scale = 1;
    }

    public ScaledGraphics(javax.microedition.lcdui.Graphics graphics)
    {
        this.graphics = graphics;
    }

    public final void drawImage(Image image, int x, int y, int anchor)
    {
        x *= scale;
        y *= scale;
        this.graphics.drawImage(image, x, y, anchor);
    }

    public final void drawLine(int x, int y, int x2, int y2)
    {
        x *= scale;
        y *= scale;
        x2 *= scale;
        y2 *= scale;
        // The stroke style stays set on the Graphics after the call, so each line method sets it
        // explicitly; 0 is the solid style.
        this.graphics.setStrokeStyle(0);
        this.graphics.drawLine(x, y, x2, y2);
    }

    public final void drawRect(int x, int y, int width, int height)
    {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        this.graphics.drawRect(x, y, width, height);
    }

    /**
     * The source rectangle is scaled too, so x, y, width and height select a region in device
     * pixels of the image.
     */
    public final void drawRegion(Image image, int x, int y, int width, int height, int transform, int x2, int y2, int anchor)
    {
        x2 *= scale;
        y2 *= scale;
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        this.graphics.drawRegion(image, x, y, width, height, transform, x2, y2, anchor);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        this.graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void fillRect(int x, int y, int width, int height)
    {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        this.graphics.fillRect(x, y, width, height);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        this.graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * Returns the current translation in logical units; a device translation of 30 at scale 2
     * gives 15.
     */
    public final int getX()
    {
        return this.graphics.getTranslateX() / scale;
    }

    public final int getY()
    {
        return this.graphics.getTranslateY() / scale;
    }

    public final void setClip(int x, int y, int width, int height)
    {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        this.graphics.setClip(x, y, width, height);
    }

    public final void setColor(int color)
    {
        this.graphics.setColor(color);
    }

    /**
     * Translations accumulate on the underlying Graphics, as MIDP translate does.
     */
    public final void translate(int x, int y)
    {
        x *= scale;
        y *= scale;
        this.graphics.translate(x, y);
    }

    public final void drawDashedLine(int x, int y, int x2, int y2)
    {
        x *= scale;
        y *= scale;
        x2 *= scale;
        y2 *= scale;
        this.graphics.setStrokeStyle(Graphics.DOTTED);
        this.graphics.drawLine(x, y, x2, y2);
    }

    /**
     * Leaves graphics null until the public field is assigned.
     */
    public ScaledGraphics()
    {
    }

    /**
     * A 64-pixel-wide image at scale 2 reports a logical width of 32.
     */
    public static int getImageWidth(Image image)
    {
        return image.getWidth() / scale;
    }

    public static int getImageHeight(Image image)
    {
        return image.getHeight() / scale;
    }

    public static void clears()
    {
        ScaledGraphics.scale = 0;
    }
}
