/*
 * Wraps a MIDP Graphics and multiplies every coordinate and size by the shared static scale before
 * drawing, so callers can work in unscaled units. The origin getters and image size helpers divide
 * by scale to convert back. Colours, transforms and anchors pass through unchanged. scale is set
 * to 1 when the class initializes and is shared by all instances.
 */
package game4;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
  public Graphics graphics;
  /**
   * This is an integer factor. For example, with scale 2, fillRect(3, 4, 10, 5) fills 6, 8, 20, 10
   * on the device.
   */
  public static int scale;
  public static void cinitclone() {
    scale = 1;
  }

  public ScaledGraphics(Graphics g) {
    this.graphics = g;
  }

  /**
   * This constructor leaves graphics null, so graphics must be set before any drawing call.
   */
  public ScaledGraphics() {
  }

  static {
    Static.regClass(56);
    cinitclone();
  }

  public final void drawImage(Image image, int x, int y, int anchor) {
    x = (x * scale);
    y = (y * scale);
    this.graphics.drawImage(image, x, y, anchor);
  }

  public final void drawLine(int x, int y, int x2, int y2) {
    x = (x * scale);
    y = (y * scale);
    x2 = (x2 * scale);
    y2 = (y2 * scale);
    // The stroke is reset to solid here because drawDottedLine leaves the wrapped Graphics in
    // dotted style.
    this.graphics.setStrokeStyle(0);
    this.graphics.drawLine(x, y, x2, y2);
  }

  public final void drawRect(int x, int y, int width, int height) {
    x = (x * scale);
    y = (y * scale);
    width = (width * scale);
    height = (height * scale);
    this.graphics.drawRect(x, y, width, height);
  }

  public final void drawRegion(Image source, int x_src, int y_src,
                               int width, int height, int transform, int x_dest,
                               int y_dest, int anchor) {
    x_dest = (x_dest * scale);
    y_dest = (y_dest * scale);
    // Source offsets and sizes are scaled as well; at scale 2, a region 16 wide reads 32 pixels of
    // the image.
    x_src = (x_src * scale);
    y_src = (y_src * scale);
    width = (width * scale);
    height = (height * scale);
    this.graphics.drawRegion(source, x_src, y_src, width, height, transform,
                             x_dest, y_dest, anchor);
  }

  public final void drawRoundRect(int x, int y, int width, int height,
                                  int arcWidth, int arcHeight) {
    x = (x * scale);
    y = (y * scale);
    width = (width * scale);
    height = (height * scale);
    arcWidth = (arcWidth * scale);
    arcHeight = (arcHeight * scale);
    this.graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
  }

  public final void fillRect(int x, int y, int width, int height) {
    x = (x * scale);
    y = (y * scale);
    width = (width * scale);
    height = (height * scale);
    this.graphics.fillRect(x, y, width, height);
  }

  public final void fillRoundRect(int x, int y, int width, int height,
                                  int arcWidth, int arcHeight) {
    x = (x * scale);
    y = (y * scale);
    width = (width * scale);
    height = (height * scale);
    arcWidth = (arcWidth * scale);
    arcHeight = (arcHeight * scale);
    this.graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
  }

  public final int getOriginX() {
    // Integer division rounds toward zero, so a device translation of 5 at scale 2 reports 2.
    return this.graphics.getTranslateX() / scale;
  }

  public final int getOriginY() {
    return this.graphics.getTranslateY() / scale;
  }

  public final void setClip(int x, int y, int width, int height) {
    x = (x * scale);
    y = (y * scale);
    width = (width * scale);
    height = (height * scale);
    this.graphics.setClip(x, y, width, height);
  }

  public final void setColor(int rgb) {
    this.graphics.setColor(rgb);
  }

  public final void translate(int x, int y) {
    x = (x * scale);
    y = (y * scale);
    this.graphics.translate(x, y);
  }

  public final void drawDottedLine(int x, int y, int x2, int y2) {
    x = (x * scale);
    y = (y * scale);
    x2 = (x2 * scale);
    y2 = (y2 * scale);
    this.graphics.setStrokeStyle(1); // dotted stroke
    this.graphics.drawLine(x, y, x2, y2);
  }

  public static int imageWidth(Image image) {
    // Returns the size in unscaled units; for example, a 48-pixel image at scale 2 reports 24.
    return image.getWidth() / scale;
  }

  public static int imageHeight(Image image) {
    return image.getHeight() / scale;
  }

  public static void clears() {
    scale = 0;
  }
}
