/*
 * Short-lived animations drawn over the map and kept in the shared EffectBase.effects list. Each
 * factory picks an animation from MapObjects.animations and either fixes a position or follows a
 * GameClient target, whose coordinates are copied in on every render. A timed effect loops its
 * frames until expireTime passes; any other plays its animation hits times. Each update advances
 * one frame and removes the effect once finished; every 11th tick it is also dropped if its target
 * is neither the local player nor still in MapObjects.targets.
 */
package game3;

import game3.main.GameScreen;

public final class Effect extends EffectBase {
	private Animation animation;
	private int frame;
	private int x;
	private int y;
	/**
	 * 1 draws unflipped; any other value mirrors the frame's x offset and draws with transform 2.
	 */
	private int direction = 1;
	private GameClient target;
	/**
	 * Number of full passes through the animation before removal.
	 */
	private short hits = 0;
	/**
	 * 0 selects the hits-counting mode in update; otherwise an absolute time in milliseconds.
	 */
	private long expireTime = 0L;

	public static void addEffect(int index, int x, int y, int h) {
		Effect eff = new Effect();
		eff.animation = MapObjects.animations[index];
		eff.x = x;
		eff.y = y;
		eff.hits = (short) h;
		EffectBase.effects.addElement(eff);
	}

	public static void addEffectDirected(int index, int x, int y, int h,
			byte dir) {
		Effect eff = new Effect();
		eff.animation = MapObjects.animations[index];
		eff.x = x;
		eff.y = y;
		eff.hits = (short) h;
		eff.direction = dir;
		EffectBase.effects.addElement(eff);
	}

	public static void addTargetEffect(int index, GameClient target, int h) {
		Effect eff = new Effect();
		eff.animation = MapObjects.animations[index];
		eff.target = target;
		eff.hits = (short) h;
		EffectBase.effects.addElement(eff);
	}

	public static void addTimedEffect(int i, GameClient target, int s) {
		Effect eff = new Effect();
		eff.animation = MapObjects.animations[i];
		eff.target = target;
		// s is in seconds, so s = 3 expires 3000 ms from now.
		eff.expireTime = System.currentTimeMillis() + s * 1000;
		EffectBase.effects.addElement(eff);
	}

	public final void render(Graphics2 g) {
		if (this.target != null) {
			this.x = this.target.x;
			this.y = this.target.y;
		}
		// Multiplying offsetX by direction mirrors it, so with direction -1 an offset of 4 lands 4
		// pixels left of x.
		int x = this.x + this.animation.frames[this.frame].offsetX * this.direction;
		int y = this.y + this.animation.frames[this.frame].offsetY;
		if (GameScreen.isPassable(x, y)) {
			Painter.draw(g, this.animation.frames[this.frame].image, x,
					y, this.direction == 1 ? 0 : 2, 3);
		}
	}

	public final void update() {
		if (this.expireTime != 0L) {
			this.frame += 1;
			if (this.frame >= this.animation.frames.length) {
				this.frame = 0;
			}
			if (System.currentTimeMillis() - this.expireTime > 0L) {
				// Removing an effect with animation id 120 also clears GameScreen.locked.
				if (this.animation.id == 120) {
					GameScreen.locked = false;
				}
				EffectBase.effects.removeElement(this);
			}
		} else {
			this.frame += 1;
			if (this.frame >= this.animation.frames.length) {
				// One hit is used per completed pass; h = 2 plays two passes, and h = 0 or 1 plays
				// one, since hits drops to 0 or below after the first pass.
				this.hits -= 1;
				if (this.hits <= 0) {
					if (this.animation.id == 120) {
						GameScreen.locked = false;
					}
					EffectBase.effects.removeElement(this);
				} else {
					this.frame = 0;
				}
			}
		}
		if ((GameScreen.tick % 11 == 0) && (this.target != null)) {
			if ((this.target != GameClient.getLocalPlayer())
					&& (!MapObjects.targets.contains(this.target))) {
				EffectBase.effects.removeElement(this);
			}
		}
	}
}
