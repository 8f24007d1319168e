/*
 * Wraps an LCDUI Graphics and multiplies logical coordinates by the static scale factor before
 * drawing, so callers work in unscaled units. Positions, sizes and clip rectangles are scaled,
 * while colors, transforms and anchors pass through unchanged. getX, getY and the image-size
 * helpers divide back by scale. Scale is 1 after class loading; clears sets it to 0, and the
 * dividing methods then throw ArithmeticException.
 */
package automation;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {

	public Graphics graphics;
	/**
	 * Shared by every instance, so changing it rescales all later drawing.
	 */
	public static int scale;

	static {
		Static.regClass(56);
		cinitclone();
	}

	public static void cinitclone() {
		scale = 1;
	}

	public ScaledGraphics(Graphics g) {
		graphics = g;
	}
	
	public ScaledGraphics() {
		
	}

	/**
	 * Only the position is scaled and the image is drawn at its own pixel size. Example: at scale
	 * 2, (10, 5) becomes (20, 10).
	 */
	public final void drawImage(Image img, int x, int y, int style) {
		x *= scale;
		y *= scale;
		graphics.drawImage(img, x, y, style);
	}

	public final void drawLine(int x1, int y1, int x2, int y2) {
		x1 *= scale;
		y1 *= scale;
		x2 *= scale;
		y2 *= scale;
		// The solid style is set each time because drawDottedLine leaves the same Graphics in
		// dotted style.
		graphics.setStrokeStyle(0);
		graphics.drawLine(x1, y1, x2, y2);
	}

	public final void drawRect(int x, int y, int w, int h) {
		x *= scale;
		y *= scale;
		w *= scale;
		h *= scale;
		graphics.drawRect(x, y, w, h);
	}

	/**
	 * The source region is scaled too, so the image is expected to hold scale pixels per logical
	 * unit, as the getImageWidth and getImageHeight helpers also assume.
	 */
	public final void drawRegion(Image img, int x1, int y1, int w, int h, int transform, int x2, int y2, int anchor) {
		x2 *= scale;
		y2 *= scale;
		x1 *= scale;
		y1 *= scale;
		w *= scale;
		h *= scale;
		graphics.drawRegion(img, x1, y1, w, h, transform, x2, y2, anchor);
	}

	/**
	 * The arc width and height are scaled along with the rectangle.
	 */
	public final void drawRoundRect(int x, int y, int w, int h, int x1, int y1) {
		x *= scale;
		y *= scale;
		w *= scale;
		h *= scale;
		x1 *= scale;
		y1 *= scale;
		graphics.drawRoundRect(x, y, w, h, x1, y1);
	}

	public final void fillRect(int x, int y, int w, int h) {
		x *= scale;
		y *= scale;
		w *= scale;
		h *= scale;
		graphics.fillRect(x, y, w, h);
	}

	public final void fillRoundRect(int x, int y, int w, int h, int x1, int y1) {
		x *= scale;
		y *= scale;
		w *= scale;
		h *= scale;
		x1 *= scale;
		y1 *= scale;
		graphics.fillRoundRect(x, y, w, h, x1, y1);
	}
	
	public final int getX(){
		// Division truncates: a translation of 5 at scale 2 reports 2.
		return graphics.getTranslateX() / scale;
	}

	public final int getY(){
		return graphics.getTranslateY() / scale;
	}


	public final void setClip(int x, int y, int w, int h) {
		x *= scale;
		y *= scale;
		w *= scale;
		h *= scale;
		graphics.setClip(x, y, w, h);
	}

	public final void setColor(int color) {
		graphics.setColor(color);
	}

	public final void translate(int x, int y) {
		x *= scale;
		y *= scale;
		graphics.translate(x, y);
	}

	public final void drawDottedLine(int x1, int y1, int x2, int y2) {
		x1 *= scale;
		y1 *= scale;
		x2 *= scale;
		y2 *= scale;
		graphics.setStrokeStyle(1);
		graphics.drawLine(x1, y1, x2, y2);
	}

	/**
	 * Reports width in logical units: at scale 2 a 100-pixel image gives 50.
	 */
	public static int getImageWidth(Image img) {
		return img.getWidth() / scale;
	}

	public static int getImageHeight(Image img) {
		return img.getHeight() / scale;
	}

	public static void clears() {
		scale = 0;
	}


}
