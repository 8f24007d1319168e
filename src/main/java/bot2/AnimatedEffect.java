/*
 * Plays sprite animations as temporary effects held in the shared effects list. The spawn methods
 * build an effect from GameData.animations and append it; paint draws the current frame, and
 * update advances the frame and removes the effect when it finishes. An effect is either
 * loop-counted (expireAt 0) or time-limited (expireAt set by spawnTimed). An effect given a Player
 * follows it by copying the player's position at every paint.
 */
package bot2;

public final class AnimatedEffect extends Effect {

	private Animation anim;
	private int frameIndex;
	private int x;
	private int y;
	/**
	 * Scale multiplies only the horizontal frame offset, and any value other than 1 switches the
	 * draw mode from 0 to 2.
	 */
	private int scale = 1;
	private Player target;
	private short loopsLeft = 0;
	private long expireAt = 0;

	public static void spawn(int index, int x, int y, int loops) {
		AnimatedEffect effect = new AnimatedEffect();
		effect.anim = GameData.animations[index];
		effect.x = x;
		effect.y = y;
		effect.loopsLeft = (short) loops;
		effects.addElement(effect);
	}

	public static void spawnScaled(int index, int x, int y, int loops, byte scale) {
		AnimatedEffect effect = new AnimatedEffect();
		effect.anim = GameData.animations[index];
		effect.x = x;
		effect.y = y;
		effect.loopsLeft = (short) loops;
		effect.scale = scale;
		effects.addElement(effect);
	}

	public static void spawnFollowing(int index, Player player, int loops) {
		AnimatedEffect effect = new AnimatedEffect();
		effect.anim = GameData.animations[index];
		effect.target = player;
		effect.loopsLeft = (short) loops;
		effects.addElement(effect);
	}

	public static void spawnTimed(int index, Player player, int seconds) {
		AnimatedEffect effect = new AnimatedEffect();
		effect.anim = GameData.animations[index];
		effect.target = player;
		// A nonzero expireAt switches update to time-based removal, and loopsLeft stays 0 and is
		// not read.
		effect.expireAt = System.currentTimeMillis() + seconds * 1000;
		effects.addElement(effect);
	}

	public final void paint(Painter painter) {
		if (target != null) {
			x = target.x;
			y = target.y;
		}

		// Only dx is multiplied by scale; dy is added unscaled.
		int px = x + anim.frames[frameIndex].dx * scale;
		int py = y + anim.frames[frameIndex].dy;
		if (bot2.main.game.isOnScreen(px, py)) {
			Drawing.drawSprite(painter, anim.frames[frameIndex].sprite, px, py, scale == 1 ? 0 : 2, 3);
		}
	}

	public final void update() {
		if (expireAt != 0) {
			frameIndex++;
			if (frameIndex >= anim.frames.length) {
				frameIndex = 0;
			}

			// In timed mode the frames wrap without limit, and the effect is removed on the first
			// update after the clock passes expireAt.
			if (System.currentTimeMillis() - expireAt > 0) {
				if (anim.id == 120) {
					bot2.main.game.effectActive = false;
				}
				effects.removeElement(this);
			}
		} else {
			frameIndex++;
			if (frameIndex >= anim.frames.length) {
				// loops of 1 plays the frames once; 0 or a negative count also ends after the
				// first pass, because the decrement already gives a value of 0 or less.
				loopsLeft--;
				if (loopsLeft <= 0) {
					// An ending effect with animation id 120 clears the game's effectActive flag.
					if (anim.id == 120) {
						bot2.main.game.effectActive = false;
					}
					effects.removeElement(this);
				} else {
					frameIndex = 0;
				}
			}
		}

		// periodically drop effects whose followed player is no longer present
		if (bot2.main.game.tick % 11 == 0 && target != null && target != Player.getLocal() && !GameData.players.contains(target)) {
			// A followed local player keeps its effect even when it is absent from
			// GameData.players.
			effects.removeElement(this);
		}
	}
}
