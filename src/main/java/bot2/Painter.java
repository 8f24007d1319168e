/*
 * Wraps a Graphics and multiplies coordinates and sizes by the static scale before each call, so
 * callers work in logical units. imageWidth, imageHeight, getX and getY divide back by scale.
 * scale is shared by every Painter, is set to 1 by cinitclone and to 0 by clears; it must be
 * nonzero for the dividing methods.
 */
package bot2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Painter {

	public Graphics graphics;
	/**
	 * At 2, fillRect(3, 4, 10, 5) fills device pixels starting at (6, 8) with size 20 by 10.
	 */
	public static int scale;

	static {
		Static.regClass(56);
		cinitclone();
	}

	public static void cinitclone() {
		scale = 1;
	}

	public Painter(Graphics g) {
		graphics = g;
	}

	/**
	 * Leaves graphics null, so it must be assigned before any drawing call.
	 */
	public Painter() {
	}

	public final void drawImage(Image image, int x, int y, int anchor) {
		x *= scale;
		y *= scale;
		graphics.drawImage(image, x, y, anchor);
	}

	public final void drawLine(int x1, int y1, int x2, int y2) {
		x1 *= scale;
		y1 *= scale;
		x2 *= scale;
		y2 *= scale;
		// Style 0 is Graphics.SOLID and 1 is Graphics.DOTTED; each line method sets it because the
		// style persists on the Graphics.
		graphics.setStrokeStyle(0);
		graphics.drawLine(x1, y1, x2, y2);
	}

	public final void drawDottedLine(int x1, int y1, int x2, int y2) {
		x1 *= scale;
		y1 *= scale;
		x2 *= scale;
		y2 *= scale;
		graphics.setStrokeStyle(1);
		graphics.drawLine(x1, y1, x2, y2);
	}

	public final void drawRect(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		graphics.drawRect(x, y, width, height);
	}

	public final void drawRegion(Image image, int x_src, int y_src, int width, int height, int transform, int x_dest,
			int y_dest, int anchor) {
		x_dest *= scale;
		y_dest *= scale;
		// Source coordinates and region size are scaled too, so the region read from the image is
		// scale times the logical size.
		x_src *= scale;
		y_src *= scale;
		
		width *= scale;
		height *= scale;
		
		graphics.drawRegion(image, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);
	}

	public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		// Arc sizes scale with the rectangle, so corners keep their proportion.
		arcWidth *= scale;
		arcHeight *= scale;
		graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	public final void fillRect(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		graphics.fillRect(x, y, width, height);
	}

	public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		arcWidth *= scale;
		arcHeight *= scale;
		graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	public static int imageWidth(Image image) {
		// Integer division: a 7-pixel-wide image at scale 2 reports a width of 3.
		return image.getWidth() / scale;
	}

	public static int imageHeight(Image image) {
		return image.getHeight() / scale;
	}

	public final int getX() {
		// Reads the translation back in logical units, truncated the same way.
		return graphics.getTranslateX() / scale;
	}

	public final int getY() {
		return graphics.getTranslateY() / scale;
	}

	public final void setClip(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		graphics.setClip(x, y, width, height);
	}

	/**
	 * A colour is not a coordinate, so it passes through unscaled.
	 */
	public final void setColor(int a) {
		graphics.setColor(a);
	}

	public final void translate(int a, int b) {
		a *= scale;
		b *= scale;
		graphics.translate(a, b);
	}
	public static void clears() {
		Painter.scale = 0;
	}
}
