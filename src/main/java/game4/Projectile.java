/*
 * Animates a homing shot that EffectBase keeps in its instances list. Kind 0 flies at a
 * GameContext target and calls onHit on arrival; kind 1 flies to a Destination and calls
 * onReached. Either kind removes itself once it is within 16 px on both axes or has grown too old.
 * Each update turns the heading by at most 15 degrees, steps the position, and queues a trail
 * Effect in a static list. The static power, frame and effects are shared by every projectile, so
 * the last spawnSkill call decides how all of them trail and render. render draws a
 * projectileImage region for plain shots, or cycles Sprites frames by GameClock.tick for a few
 * skill ids.
 */
package game4;

import game4.main.GameClock;

import java.util.Vector;

public final class Projectile extends EffectBase {
	/**
	 * Speed factor: dx and dy are Trig values times scale, shifted right by 10. Homing raises it
	 * from 256 by 1024 per step while it is below 8192, so it ends at 8448 after seven steps.
	 */
	private short scale = 256;
	/**
	 * Static and shared: each spawnSkill overwrites power, and update and render of every live
	 * instance read the latest value.
	 */
	private static int power, frame;
	private int x, y, angle, dx, dy;
	private int age;
	private GameContext target;
	private boolean isSkill;
	private int direction, frameIndex = 0;
	private boolean active = false;
	private int damage;
	private int effectId;
	private Destination destination; // target point, used when kind is 1
	private int kind; // 0= target actor, 1= point
	private int skillId;
	/**
	 * This is per instance and starts at 1, so setAngle in the skill constructor always receives
	 * 90.
	 */
	private int shotCount = 1;
	private static byte[] frameCycle;
	private static Vector effects;
	private static int[] animFrames;
	private static int angleBounds[];

	static {
		Static.regClass(48);
		cinitclone();
	}

	public static void cinitclone() {
		effects = new Vector();
		frame = 0;
		frameCycle = new byte[] { 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2,
				1, 0, 1, 2, 1, 0, 1, 2, 1, 0 };
		animFrames = new int[] { 0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1 };
		// angleBounds splits a bearing into intervals; the interval index selects the entries in
		// frameCycle and animFrames.
		angleBounds = new int[] { 0, 15, 37, 52, 75, 105, 127, 142,
				165, 195, 217, 232, 255, 285, 307, 322, 345, 370 };
	}

	private void setAngle(int angle_) {
		angle = angle_;
		dx = (Trig.cos(angle) * scale) >> 10;
		dy = (Trig.sin(angle) * scale) >> 10;
	}

	public static void spawnSkill(int x_, int y_, boolean skill, short power_,
			int skillId_, int damage,  int effectId,
			GameContext target_) {
		power = power_;
		EffectBase.instances.addElement(new Projectile(x_, y_, skill, power_, skillId_, damage,  effectId, target_));
	}

	public static void spawnToPoint(int x_, int y_, Destination destination_) {
		EffectBase.instances.addElement(new Projectile(x_, y_, destination_));
	}

	private Projectile(int x_, int y_, boolean skill, short power_, int skillId_,
			int damage_, int effectId_, GameContext target_) {
		kind = 0;
		x = x_;
		y = y_;
		isSkill = skill;
		skillId = skillId_;
		damage = damage_;
		effectId = effectId_;
		target = target_;
		if (skill) {
			setAngle(shotCount * 90);
			shotCount++;
			if (shotCount > 3)
				shotCount = 1;
		} else {
			// Plain shots start at 240 when the shooter is right of the target, and at 300
			// otherwise.
			if (x_ > target.x)
				setAngle(240);
			else
				setAngle(300);
		}
	}

	private Projectile(int x_, int y_, Destination destination_) {
		kind = 1;
		x = x_;
		y = y_;
		destination = destination_;
		if (x_ > destination.x)
			setAngle(240);
		else
			setAngle(300);
		// The angle picked above is replaced here, so point shots always start at heading 180 with
		// speed factor 256.
		scale = 256;
		angle = 180;
		dx = (Trig.cos(angle) * scale) >> 10;
		dy = (Trig.sin(angle) * scale) >> 10;
	}

	public final void update() {
		// A trail Effect is queued every update at the current position, its kind chosen from the
		// shared power; power 0 or less adds none.
		if (power > 100) {
			Effect effect1 = new Effect(x, y, 2);
			effects.addElement(effect1);
		} else if (power > 50 && power <= 100) {
			Effect effect5 = new Effect(x, y, 5);
			effects.addElement(effect5);
		} else if (power > 30 && power <= 50) {
			Effect effect4 = new Effect(x, y, 4);
			effects.addElement(effect4);
		} else if (power > 0 && power <= 30) {
			Effect effect3 = new Effect(x, y, 3);
			effects.addElement(effect3);
		}
		final Projectile t = this;
		int xTarget = 0, yTarget = 0;
		// Only targeted shots run this homing step. It moves the shot once here, and the shared
		// step below moves it again in the same update.
		if (t.target != null) {
			int xTarget1 = t.target.x - t.x;
			int yTarget1 = t.target.y - (t.target.height >> 1) - t.y;
			t.age++;
			if ((Trig.abs(xTarget1) >= 16 || Trig.abs(yTarget1) >= 16)
					&& t.age <= 60) {
				int angle1;
				// The heading turns only when the target bearing is within 90 of it, or when the
				// target is more than 64 px away (squared distance over 4096).
				if (Math.abs((angle1 = Trig.atan2(xTarget1, yTarget1)) - t.angle) < 90
						|| xTarget1 * xTarget1 + yTarget1 * yTarget1 > 4096) {
					if (Math.abs(angle1 - t.angle) < 15) {
						t.angle = angle1;
					} else if ((angle1 - t.angle >= 0 && angle1 - t.angle < 180)
							|| (angle1 - t.angle < -180)) {
						t.angle = Trig.normalizeAngle(t.angle + 15);
					} else {
						t.angle = Trig.normalizeAngle(t.angle - 15);
					}
				}
				if (t.scale < 8192) {
					t.scale += 1024;
				}
				t.dx = (Trig.cos(t.angle) * t.scale) >> 10;
				t.dy = (Trig.sin(t.angle) * t.scale) >> 10;
				// The step is the target offset plus the velocity, shifted right by 10; for
				// example, offset 300 and dx 1000 give 1300 >> 10 = 1 px.
				int dxt = (xTarget1 + t.dx) >> 10;
				int dyt = (yTarget1 + t.dy) >> 10;
				t.x += dxt;
				t.y += dyt;
				int tmpq = Trig.atan2(dxt, -dyt);
				int dir = 0;
				// Bounds are inclusive and the loop stops at the first hit, so bearing 15 maps to
				// index 0, and index 16 (345–370) folds back to 0. For example, bearing 20 gives
				// index 1, frameIndex 1 and frame 0.
				for (int i = 0; i < angleBounds.length - 1; i++) {
					if (tmpq >= angleBounds[i] && tmpq <= angleBounds[i + 1]) {
						if (i >= 16)
							dir = 0;
						else
							dir = i;
						break;
					}
				}
				t.direction = dir;
				t.frameIndex = frameCycle[t.direction];
				frame = animFrames[t.direction];
			}
		}
		if (kind == 0) {
			xTarget = target.x - x;
			yTarget = target.y - 10 - y;
			age++;
			// Target states 5 and 14 pull the shot halfway to the target each update; for example,
			// 40 px away becomes 20.
			if (target.state == 5 || target.state == 14) {
				x += (target.x - x) / 2;
				y += (target.y - y) / 2;
			}
			// age also rises in the homing block, so a targeted shot goes past 60 after 31
			// updates. Arrival is measured to a point 10 px above the target, while homing aims at
			// half its height.
			if ((Trig.abs(xTarget) < 16 && Trig.abs(yTarget) < 16) || age > 60) {
				target.onHit(damage, effectId, isSkill, skillId);
				EffectBase.instances.removeElement(this);
				return;
			}
		} else if (kind == 1) { // point effect
			xTarget = destination.x - x;
			yTarget = destination.y - 10 - y;
			age++;
			if ((Trig.abs(xTarget) < 16 && Trig.abs(yTarget) < 16) || age > 60) {
				destination.onReached();
				EffectBase.instances.removeElement(this);
				return;
			}
		}
		int angle;
		if (Math.abs((angle = Trig.atan2(xTarget, yTarget)) - this.angle) < 90
				|| xTarget * xTarget + yTarget * yTarget > 4096) {
			if (Math.abs(angle - this.angle) < 15) {
				this.angle = angle;
			} else if ((angle - this.angle >= 0 && angle - this.angle < 180)
					|| (angle - this.angle < -180)) {
				this.angle = Trig.normalizeAngle(this.angle + 15);
			} else {
				this.angle = Trig.normalizeAngle(this.angle - 15);
			}
		}
		// dx and dy are not recomputed here, so for point shots the turn above changes angle but
		// the step keeps the velocity set in the constructor.
		int dxthis = (xTarget + dx) >> 10;
		int dythis = (yTarget + dy) >> 10;
		x += dxthis;
		y += dythis;
		// Every projectile's update advances the shared trail effects, and an effect is removed
		// once its age passes 3.
		for (int i = 0; i < effects.size(); i++) {
			Effect effect = (Effect) effects.elementAt(i);
			effect.update();
			if (effect.age > 3) {
				effects.removeElementAt(i);
			}
		}
	}

	public final void render(ScaledGraphics g) {
		if (!isSkill) {
			// Plain shots pick a region by power: over 100, a 31×23 cell in row frameIndex;
			// 51–100, a 14×14 cell; 1–50, an 8×8 cell; nothing at 0 or below.
			if (power > 100) {
				g.drawRegion(GameLists.projectileImage, 0, frameIndex * 23, 31, 23, frame, x,
						y, 0);
			} else if (power > 50 && power <= 100) {
				g.drawRegion(GameLists.projectileImage, 0, 0, 14, 14, frame, x, y, 0);
			} else if (power > 30 && power <= 50) {
				g.drawRegion(GameLists.projectileImage, 0, 0, 8, 8, frame, x, y, 0);
			} else if (power > 0 && power <= 30) {
				g.drawRegion(GameLists.projectileImage, 0, 0, 8, 8, frame, x, y, 0);
			}
			for (int i = 0; i < effects.size(); i++) {
				Effect effect = (Effect) effects.elementAt(i);
				if (effect != null) {
					effect.render(g);
				}
			}
		} else {
			final int idx = GameClock.tick % 7;
			if (skillId == 114) {
				if (idx < 4) {
					Sprites.draw(g, 1299, x, y, 0, 3);
				} else {
					Sprites.draw(g, 1307, x, y, 0, 3);
				}
			} else if (skillId == 115) {
				// A 20-tick cycle of four-tick frames; ticks 16–19 draw nothing, so the sprite
				// blinks.
				final int idx2 = GameClock.tick % 20;
				if (idx2 < 4) {
					Sprites.draw(g, 1379, x, y, 0, 3);
				} else if (idx2 < 8) {
					Sprites.draw(g, 1380, x, y, 0, 3);
				} else if (idx2 < 12) {
					Sprites.draw(g, 1379, x, y, 0, 3);
				} else if (idx2 < 16) {
					Sprites.draw(g, 1382, x, y, 0, 3);
				}
			} else if (skillId == 116) {
				// A 17-tick cycle, so only tick 16 draws nothing.
				final int idx2 = GameClock.tick % 17;
				if (idx2 < 4) {
					Sprites.draw(g, 1399, x, y, 0, 3);
				} else if (idx2 < 8) {
					Sprites.draw(g, 1400, x, y, 0, 3);
				} else if (idx2 < 12) {
					Sprites.draw(g, 1401, x, y, 0, 3);
				} else if (idx2 < 16) {
					Sprites.draw(g, 1402, x, y, 0, 3);
				}
			} else if (skillId == 139) {
				final int idx2 = GameClock.tick % 20;
				if (idx2 < 4) {
					Sprites.draw(g, 1459, x, y, 0, 3);
				} else if (idx2 < 8) {
					Sprites.draw(g, 1380, x, y, 0, 3);
				} else if (idx2 < 12) {
					Sprites.draw(g, 1461, x, y, 0, 3);
				} else if (idx2 < 16) {
					Sprites.draw(g, 1382, x, y, 0, 3);
				}
			} else if (skillId == 144 || skillId == 163) {
				final int idx2 = GameClock.tick % 20;
				if (idx2 < 4) {
					Sprites.draw(g, 1459, x, y, 0, 3);
				} else if (idx2 < 8) {
					Sprites.draw(g, 1380, x, y, 0, 3);
				} else if (idx2 < 12) {
					Sprites.draw(g, 1461, x, y, 0, 3);
				} else if (idx2 < 16) {
					Sprites.draw(g, 1382, x, y, 0, 3);
				}
			}
		}
	}

	/**
	 * Nulls the shared tables and the effect list; update and render read them, so cinitclone must
	 * run again before either is called.
	 */
	public static void clears() {
		power = 0;
		effects = null;
		frame = 0;
		frameCycle = null;
		animFrames = null;
		angleBounds = null;
	}
}
