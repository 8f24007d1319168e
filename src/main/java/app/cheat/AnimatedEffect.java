/*
 * Creates sprite animations and queues them on the shared EffectBase.effects list, where draw
 * paints the current frame and update advances it and removes the effect when it is done. Each
 * effect either plays a set number of passes through its frames or, when expiresAt is set, cycles
 * until that clock time. An effect attached to an Actor copies the actor's position on every draw.
 * It is dropped once that actor is neither the current one nor still registered.
 */
package app.cheat;

public final class AnimatedEffect extends EffectBase {
	private Animation sequence;
	private int frame;
	private int x;
	private int y;
	/**
	 * Multiplies each frame's horizontal offset and picks the paint transform: 1 draws as-is, and
	 * any other value passes transform 2.
	 */
	private int flipMode = 1;
	private Actor anchor;
	/**
	 * Passes left in count mode; zero and one both give a single pass, since the first wrap
	 * decrements it to at most zero.
	 */
	private short loops = 0;
	/**
	 * Zero selects count mode; otherwise it is the wall-clock millisecond at which a timed effect
	 * ends.
	 */
	private long expiresAt = 0;

	public static void addLooping(final int id, final int x, final int y, final int loopCount) {
		final AnimatedEffect effect =
				new AnimatedEffect();
		effect.sequence = EntityRegistry.animations[id];
		effect.x = x;
		effect.y = y;
		effect.loops = (short) loopCount;
		EffectBase.effects.addElement(effect);
	}

	public static void addFlipped(final int id, final int x, final int y, final int loopCount, final byte flipMode) {
		final AnimatedEffect effect =
				new AnimatedEffect();
		effect.sequence = EntityRegistry.animations[id];
		effect.x = x;
		effect.y = y;
		effect.loops = (short) loopCount;
		effect.flipMode = flipMode;
		EffectBase.effects.addElement(effect);
	}

	public static void addAttached(final int id, final Actor anchor, final int loopCount) {
		final AnimatedEffect effect =
				new AnimatedEffect();
		effect.sequence = EntityRegistry.animations[id];
		effect.anchor = anchor;
		effect.loops = (short) loopCount;
		EffectBase.effects.addElement(effect);
	}

	public static void addTimedAttached(final int id, final Actor anchor, final int durationSecs) {
		final AnimatedEffect effect =
				new AnimatedEffect();
		effect.sequence = EntityRegistry.animations[id];
		effect.anchor = anchor;
		effect.expiresAt = System.currentTimeMillis() + (durationSecs * 1000);
		EffectBase.effects.addElement(effect);
	}

	public final void draw(final ScaledGraphics g) {
		if (anchor != null) {
			x = anchor.x;
			y = anchor.y;
		}
		final int dx = x + (sequence.frames[frame].offsetX * flipMode);
		final int dy = y + sequence.frames[frame].offsetY;
		// Only frames whose offset position passes the clock's visibility test are painted.
		if (app.cheat.main.clock.isVisible(dx, dy)) {
			Painter.paint(g, sequence.frames[frame].image, dx, dy,
					flipMode == 1 ? 0
							: 2, 0x3);
		}
	}

	public final void update() {
		if (expiresAt != 0) {
			if (++frame >= sequence.frames.length) {
				frame = 0;
			}
			// Timed mode ignores loops: frames wrap freely, and the effect is removed on the first
			// update after expiresAt.
			if (System.currentTimeMillis() - expiresAt > 0) {
				// Removing an effect whose sequence kind is 120 also clears clock.locked; the
				// count-mode branch does the same.
				if (sequence.kind == 120) {
					app.cheat.main.clock.locked = false;
				}
				EffectBase.effects.removeElement(this);
			}
		} else if (++frame >= sequence.frames.length) {
			// Example: loopCount 3 plays the frames three times, as the wraps leave loops at 2, 1,
			// then 0, which removes the effect.
			if (--loops <= 0) {
				if (sequence.kind == 120) {
					app.cheat.main.clock.locked = false;
				}
				EffectBase.effects.removeElement(this);
			} else {
				frame = 0;
			}
		}
		// Every 11th clock frame, an anchored effect whose actor is no longer current and no
		// longer in EntityRegistry.actors is removed, even mid-animation.
		if ((app.cheat.main.clock.frameCount % 11) == 0
				&& anchor != null
				&& (anchor != Actor.current()
				&& !EntityRegistry.actors.contains(anchor))) {
			EffectBase.effects
					.removeElement(this);
		}
	}
}
