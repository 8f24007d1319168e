/*
 * Wraps an LCDUI Graphics so callers can draw in logical units. Each drawing call multiplies its
 * coordinates and sizes by the static scale before delegating, and the origin and image-size
 * getters divide by scale to convert back. The scale is shared by every instance: the static
 * initializer sets it to 1 through cinitclone, while clears sets it to 0, and the dividing getters
 * need a non-zero value.
 */
package bot3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics
{

    public Graphics graphics;
    /**
     * Scale 1 means logical units are pixels, and scale 2 doubles every coordinate and size passed
     * in.
     */
    public static int scale;

    static
    {
        Static.regClass(56);
        cinitclone();
    }

    public ScaledGraphics(Graphics graphics)
    {
        this.graphics = graphics;
    }

    /**
     * Only the position is scaled; the image is drawn at its own pixel size.
     */
    public final void drawImage(Image image, int x, int y, int anchor)
    {
           x *= ScaledGraphics.scale; y *= ScaledGraphics.scale; 
        this.graphics.drawImage(image, x, y, anchor);
    }

    public final void drawLine(int x1, int y1, int x2, int y2)
    {
          x1 *= ScaledGraphics.scale; y1 *= ScaledGraphics.scale; x2 *= ScaledGraphics.scale; y2 *= ScaledGraphics.scale; 
        // The stroke style is set on every call because drawDashedLine leaves the underlying
        // Graphics dotted.
        this.graphics.setStrokeStyle(Graphics.SOLID);
        this.graphics.drawLine(x1, y1, x2, y2);
    }

    public final void drawRect(int x, int y, int width, int height)
    {
         x *= ScaledGraphics.scale; y *= ScaledGraphics.scale; width *= ScaledGraphics.scale; height *= ScaledGraphics.scale; 
        this.graphics.drawRect(x, y, width, height);
    }

    /**
     * Both source and destination are scaled: at scale 2, a 10x10 region at (5,5) reads 20x20
     * pixels starting at (10,10).
     */
    public final void drawRegion(Image image, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor)
    {
        x_dest *= ScaledGraphics.scale; y_dest *= ScaledGraphics.scale; x_src *= ScaledGraphics.scale; y_src *= ScaledGraphics.scale; width *= ScaledGraphics.scale; height *= ScaledGraphics.scale; 
        this.graphics.drawRegion(image, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
        x *= ScaledGraphics.scale; y *= ScaledGraphics.scale; width *= ScaledGraphics.scale; height *= ScaledGraphics.scale; arcWidth *= ScaledGraphics.scale; arcHeight *= ScaledGraphics.scale; 
        this.graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void fillRect(int x, int y, int width, int height)
    {
        x *= ScaledGraphics.scale; y *= ScaledGraphics.scale; width *= ScaledGraphics.scale; height *= ScaledGraphics.scale;
        this.graphics.fillRect(x, y, width, height);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
        x *= ScaledGraphics.scale; y *= ScaledGraphics.scale; width *= ScaledGraphics.scale; height *= ScaledGraphics.scale; arcWidth *= ScaledGraphics.scale; arcHeight *= ScaledGraphics.scale;
        this.graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * Integer division truncates, so a pixel translation of 5 at scale 2 reads back as 2.
     */
    public final int getOriginX()
    {
        return this.graphics.getTranslateX()/ScaledGraphics.scale;
    }

    public final int getOriginY()
    {
        return this.graphics.getTranslateY()/ScaledGraphics.scale;
    }

    public final void setClip(int x, int y, int width, int height)
    {
       x *= ScaledGraphics.scale; y *= ScaledGraphics.scale; width *= ScaledGraphics.scale; height *= ScaledGraphics.scale;
        this.graphics.setClip(x, y, width, height);
    }

    /**
     * A colour is not a coordinate, so it passes through unscaled.
     */
    public final void setColor(int color)
    {
        this.graphics.setColor(color);
    }

    /**
     * Scaling the translation here keeps getOriginX and getOriginY in logical units.
     */
    public final void translate(int x, int y)
    {
        x *= ScaledGraphics.scale; y *= ScaledGraphics.scale; 
        this.graphics.translate(x, y);
    }

    /**
     * Returns the height in logical units, so a 64-pixel-high image measures 32 at scale 2.
     */
    public static int getImageHeight(Image image)
    {
        return image.getHeight()/ScaledGraphics.scale;
    }

    public final void drawDashedLine(int x1, int y1, int x2, int y2)
    {
        x1 *= ScaledGraphics.scale; y1 *= ScaledGraphics.scale; x2 *= ScaledGraphics.scale; y2 *= ScaledGraphics.scale;
        // Dotted style stays set on the Graphics after this call.
        this.graphics.setStrokeStyle(Graphics.DOTTED);
        this.graphics.drawLine(x1, y1, x2, y2);
    }

    public static int getImageWidth(Image image)
    {
        return image.getWidth()/ScaledGraphics.scale;
    }
        
        
    /**
     * This constructor leaves graphics null, so drawing calls need the public field assigned
     * first.
     */
    public ScaledGraphics() {}
    public static void clears()
    {
        scale = 0;
    }

     /**
      * Restores the default scale of 1 and is called from the static initializer.
      */
     public static void cinitclone()
    {
        scale = 1;
    }

    
}
