/*
 * Plays a sprite animation as an effect in the shared effects list, either at a fixed point or
 * following a GameState's position. Spawn, spawnFacing and attachTo run a set number of loops,
 * while spawnTimed loops until a wall-clock deadline. Update advances one frame per call and
 * removes the effect when it is finished. On every eleventh tick it also drops effects whose
 * anchor is neither current nor active.
 */
package automation;

import automation.main.MainCanvas;

public final class SpriteEffect extends EffectBase {

	private Animation sprite;
	private int       frame;
	private short     loopsLeft;
	private int       x;
	private int       y;
	/**
	 * A value of 1 draws normally; any other value negates the frame offset and draws with
	 * transform 2, TRANS_MIRROR.
	 */
	private int       facing = 1;
	private GameState anchor = null;
	/**
	 * Zero means the effect is loop-counted; otherwise this holds the deadline in milliseconds.
	 */
	private long      expireAt = 0;

	public static void spawn(int spriteId, int x, int y, int loops) {

		SpriteEffect e = new SpriteEffect();
		e.sprite = GameData.sprites[spriteId];
		e.x = x;
		e.y = y;
		e.loopsLeft = (short) loops;
		effects.addElement(e);
	}

	public static void spawnFacing(int spriteId, int x, int y, int loops, byte dir) {

		SpriteEffect e = new SpriteEffect();
		e.sprite = GameData.sprites[spriteId];
		e.x = x;
		e.y = y;
		e.loopsLeft = (short) loops;
		e.facing = dir;
		effects.addElement(e);
	}

	public static void attachTo(int spriteId, GameState state, int loops) {

		SpriteEffect e = new SpriteEffect();
		e.sprite = GameData.sprites[spriteId];
		e.anchor = state;
		e.loopsLeft = (short) loops;
		effects.addElement(e);
	}

	public static void spawnTimed(int spriteId, GameState state, int durationSec) {

		SpriteEffect e = new SpriteEffect();
		e.sprite = GameData.sprites[spriteId];
		e.anchor = state;
		// Example: 3 seconds gives a deadline 3000 ms from now.
		e.expireAt = System.currentTimeMillis() + durationSec * 1000;
		effects.addElement(e);
	}

	@Override
	public final void paint(ScaledGraphics g) {

		if (anchor != null) {
			x = anchor.posX;
			y = anchor.posY;
		}

		// The offset is multiplied by facing, so with -1 it lands to the left of x.
		int px = x + sprite.frames[frame].offsetX * facing;
		int py = y + sprite.frames[frame].offsetY;

		if (!MainCanvas.isVisible(px, py))
			return;

		Painter.drawSprite(g, sprite.frames[frame].image, px, py, facing == 1 ? 0 : 2, 3);
	}

	public final void update() {

		if (expireAt != 0) {
			frame++;
			if (frame >= sprite.frames.length)
				frame = 0;

			if (System.currentTimeMillis() - expireAt > 0) {
				if (sprite.id == 120)
					MainCanvas.busy = false;
				effects.removeElement(this);
			}
		} else {
			frame++;
			if (frame >= sprite.frames.length) {
				// Counts full passes: with 2 loops and 4 frames the effect is removed on the
				// eighth update. A count of 0 or less still plays one pass.
				loopsLeft--;
				if (loopsLeft <= 0) {
					if (sprite.id == 120)
						MainCanvas.busy = false;
					effects.removeElement(this);
				} else {
					frame = 0;
				}
			}
		}

		if (MainCanvas.tick % 11 != 0 || anchor == null || anchor == GameState.current() || GameData.activeStates.contains(anchor))
			return;

		effects.removeElement(this);
	}
}
