/*
 * Wraps an LCDUI Graphics and multiplies every coordinate, size and arc by the static scale before
 * drawing, so callers work in unscaled units. The offset and image-size getters divide by the
 * scale. Colour, anchor and transform values pass through unchanged. The static initializer sets
 * scale to 1.
 */
package app.cheat;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
	/**
	 * Must be set before any drawing call; the no-argument constructor leaves it null.
	 */
	public Graphics graphics;
	public static int scale;

	static {
		Static.regClass(56);
		cinitclone();
	}

	public static void cinitclone() {
		scale = 1;
	}

	public ScaledGraphics(final Graphics g) {
		super();
		graphics = g;
	}

	public ScaledGraphics() {
		super();
	}

	public final void drawImage(final Image img, final int x,
	                            final int y, final int anchor) {
		graphics.drawImage(img, x * ScaledGraphics.scale, y
				* ScaledGraphics.scale, anchor);
	}

	public final void drawLine(final int x1, final int y1, final int x2,
	                           final int y2) {
		// Stroke style persists on the Graphics, so plain lines reset it to SOLID after
		// drawDottedLine has set DOTTED.
		graphics.setStrokeStyle(0);
		graphics.drawLine(x1 * ScaledGraphics.scale, y1
				* ScaledGraphics.scale, x2 * ScaledGraphics.scale, y2
				* ScaledGraphics.scale);
	}

	public final void drawRect(final int x, final int y, final int w,
	                           final int h) {
		graphics.drawRect(x * ScaledGraphics.scale, y
				* ScaledGraphics.scale, w * ScaledGraphics.scale, h
				* ScaledGraphics.scale);
	}

	public final void drawRegion(final Image img, final int srcX,
	                             final int srcY, final int w, final int h, final int transform,
	                             final int x, final int y, final int anchor) {
		// Both source and destination are scaled. At scale 2, source 4,0 with size 10x8 reads a
		// 20x16 block starting at pixel 8,0 and draws it at twice the given x and y.
		graphics.drawRegion(img, srcX * ScaledGraphics.scale, srcY
				* ScaledGraphics.scale, w * ScaledGraphics.scale, h
				* ScaledGraphics.scale, transform, x * ScaledGraphics.scale,
				y * ScaledGraphics.scale, anchor);
	}

	public final void drawRoundRect(final int x, final int y, final int w,
	                                final int h, final int arcW, final int arcH) {
		graphics.drawRoundRect(x * ScaledGraphics.scale, y
				* ScaledGraphics.scale, w * ScaledGraphics.scale, h
				* ScaledGraphics.scale, arcW * ScaledGraphics.scale, arcH
				* ScaledGraphics.scale);
	}

	public final void fillRect(final int x, final int y, final int w,
	                           final int h) {
		// At scale 2, fillRect(3, 4, 10, 5) fills 6, 8, 20, 10 on the device.
		graphics.fillRect(x * ScaledGraphics.scale, y
				* ScaledGraphics.scale, w * ScaledGraphics.scale, h
				* ScaledGraphics.scale);
	}

	public final void fillRoundRect(final int x, final int y, final int w,
	                                final int h, final int arcW, final int arcH) {
		graphics.fillRoundRect(x * ScaledGraphics.scale, y
				* ScaledGraphics.scale, w * ScaledGraphics.scale, h
				* ScaledGraphics.scale, arcW * ScaledGraphics.scale, arcH
				* ScaledGraphics.scale);
	}

	public final int getOffsetX() {
		// Integer division rounds down a translation that is not a multiple of scale: 7 at scale 2
		// reads back as 3.
		return graphics.getTranslateX() / ScaledGraphics.scale;
	}

	public final int getOffsetY() {
		return graphics.getTranslateY() / ScaledGraphics.scale;
	}

	public final void setClip(final int x, final int y, final int w,
	                          final int h) {
		graphics.setClip(x * ScaledGraphics.scale, y
				* ScaledGraphics.scale, w * ScaledGraphics.scale, h
				* ScaledGraphics.scale);
	}

	public final void setColor(final int c) {
		graphics.setColor(c);
	}

	public final void translate(final int x, final int y) {
		graphics.translate(x * ScaledGraphics.scale, y
				* ScaledGraphics.scale);
	}

	public final void drawDottedLine(final int x1, final int y1,
	                                 final int x2, final int y2) {
		graphics.setStrokeStyle(1);
		graphics.drawLine(x1 * ScaledGraphics.scale, y1
				* ScaledGraphics.scale, x2 * ScaledGraphics.scale, y2
				* ScaledGraphics.scale);
	}

	public static int getScaledWidth(final Image image) {
		// Returns the image size in unscaled units; a 33-pixel width at scale 2 gives 16.
		return image.getWidth() / ScaledGraphics.scale;
	}

	public static int getScaledHeight(final Image image) {
		return image.getHeight() / ScaledGraphics.scale;
	}

	public static void clears() {
		scale = 0;
	}
}
