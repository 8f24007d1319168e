package bot2;

import java.util.Vector;

/**
 * A homing effect that moves from its spawn point toward a Player (targetKind 0) or a Target
 * (targetKind 1). Within 16 units on both axes or after 60 ticks, it applies the hit or calls
 * onReached and removes itself from Effect.effects. Each update turns the heading at most 15
 * degrees toward the target, moves by a shifted fixed-point step, and adds a trail whose style
 * follows the static power. Draw uses a clipped image for plain shots and a frame-cycled sprite
 * per skill id for skill shots.
 */
public final class Projectile extends Effect {
	private int angle;
	private int velX;
	private int velY;
	/**
	 * Velocity is speed times Trig.cos or Trig.sin, shifted right 10 bits.
	 */
	private short speed = 256;
	private int posX;
	private int posY;
	private int age;
	private boolean active = false;
	private int hitType;
	private int hitValue;
	private int targetKind;
	private Player target;
	private Target targetObj;
	private boolean fromSkill;
	private int skillId;
	/**
	 * Per-instance and starting at 1, so the constructor's skill heading is 1 × 90 = 90 for every
	 * new projectile.
	 */
	private int skillCounter = 1;
	/**
	 * Shared by all projectiles and set only by spawnFromPlayer, so every live projectile's trail
	 * and image tier follows the latest player spawn.
	 */
	private static int power;
	/**
	 * One trail list for all projectiles: each instance's update ages and prunes it, and each
	 * plain-shot draw paints it.
	 */
	private static Vector trails;
	/**
	 * Static, so draw uses the direction chosen by whichever projectile updated last.
	 */
	private static int imageIndex;
	private int frameIndex = 0;
	private int dirIndex;
	private static byte[] frameSteps;
	private static int[] dirImageMap;
	/**
	 * 18 boundaries in degrees form 17 sectors; the sector index picks a frame from frameSteps and
	 * an image value from dirImageMap.
	 */
	private static int[] angleBounds;
	static {
		Static.regClass(48);
		cinitclone();
	}

	public static void cinitclone() {
		trails = new Vector();
		imageIndex = 0;
		frameSteps = new byte[] { 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0 };
		dirImageMap = new int[] { 0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1 };
		angleBounds = new int[] { 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370 };
	}

	/**
	 * Sets the heading and recomputes velocity with the current speed; the constructors and update
	 * rely on this pairing.
	 */
	private void setAngle(int angle) {
		this.angle = angle;
		this.velX = this.speed * Trig.cos(this.angle) >> 10;
		this.velY = this.speed * Trig.sin(this.angle) >> 10;
	}

	/**
	 * Overwrites the shared power before adding, which also changes the tier of projectiles
	 * already in flight.
	 */
	public static void spawnFromPlayer(int x, int y, boolean fromSkill, short power, int skillId, int hitType,
			int hitValue, Player target) {
		Projectile.power = power;
		effects.addElement(new Projectile(x, y, fromSkill, power, skillId, hitType, hitValue, target));
	}

	public static void spawnAtTarget(int x, int y, Target targetObj) {
		effects.addElement(new Projectile(x, y, targetObj));
	}

	private Projectile(int x, int y, boolean fromSkill, short power, int skillId, int hitType, int hitValue,
			Player target) {
		this.targetKind = 0;
		this.posX = x;
		this.posY = y;
		this.fromSkill = fromSkill;
		this.skillId = skillId;
		this.hitType = hitType;
		this.hitValue = hitValue;
		this.target = target;
		// Skill shots start at 90 degrees. Other shots start at 240 when spawned right of the
		// target and at 300 otherwise.
		if (fromSkill) {
			this.setAngle(this.skillCounter * 90);
			++this.skillCounter;
			if (this.skillCounter > 3)
				this.skillCounter = 1;
		} else if (x > target.x)
			this.setAngle(240);
		else
			this.setAngle(300);
	}

	private Projectile(int x, int y, Target targetObj) {
		this.targetKind = 1;
		this.posX = x;
		this.posY = y;
		this.targetObj = targetObj;
		if (x > targetObj.x)
			this.setAngle(240);
		else
			this.setAngle(300);
		// Replaces the heading just chosen, so every Target projectile starts at 180 degrees with
		// speed 256.
		this.speed = 256;
		this.angle = 180;
		this.velX = this.speed * Trig.cos(this.angle) >> 10;
		this.velY = this.speed * Trig.sin(this.angle) >> 10;
	}

	public final void update() {
		// Trail style by tier: above 100 uses 2, 51 to 100 uses 5, 31 to 50 uses 4, 1 to 30 uses
		// 3, and zero or negative adds none.
		if (this.power > 100) {
			Effect2 trail = new Effect2(this.posX, this.posY, 2);
			trails.addElement(trail);
		} else if (this.power > 50 && this.power <= 100) {
			Effect2 trail = new Effect2(this.posX, this.posY, 5);
			trails.addElement(trail);
		} else if (this.power > 30 && this.power <= 50) {
			Effect2 trail = new Effect2(this.posX, this.posY, 4);
			trails.addElement(trail);
		} else if (this.power > 0 && this.power <= 30) {
			Effect2 trail = new Effect2(this.posX, this.posY, 3);
			trails.addElement(trail);
		}
		Projectile self = this;
		// Runs only for Player targets. It aims at mid-height, speeds up, moves and picks the
		// sprite direction, and the shared pass below then moves the shot again. Age rises here
		// and below, so these shots reach the 60 limit after about 30 updates.
		if (self.target != null) {
			int dx = self.target.x - self.posX;
			int dy = self.target.y - (self.target.height >> 1) - self.posY;
			++self.age;
			if ((Trig.abs(dx) >= 16 || Trig.abs(dy) >= 16) && self.age <= 60) {
				int targetAngle;
				// Turns only when the target is within 90 degrees of the heading or farther than
				// 64 units (4096 is 64 squared). Under 15 degrees off it snaps; otherwise it turns
				// 15 the shorter way, e.g. heading 300 with target 10 gives 315.
				if (Math.abs((targetAngle = Trig.angleTo(dx, dy)) - self.angle) < 90 || dx * dx + dy * dy > 4096)
					if (Math.abs(targetAngle - self.angle) < 15)
						self.angle = targetAngle;
					else if (targetAngle - self.angle >= 0 && targetAngle - self.angle < 180
							|| targetAngle - self.angle < -180)
						self.angle = Trig.normalizeAngle(self.angle + 15);
					else
						self.angle = Trig.normalizeAngle(self.angle - 15);
				// Starting at 256 it reaches 7424 after seven ticks and 8448 on the eighth, then
				// stops growing.
				if (self.speed < 8192)
					self.speed = (short) (self.speed + 1024);
				self.velX = self.speed * Trig.cos(self.angle) >> 10;
				self.velY = self.speed * Trig.sin(self.angle) >> 10;
				int stepX;
				// Velocity plus raw distance, shifted 10 bits: velX 2048 with dx 1024 gives a step
				// of 3.
				self.posX += stepX = (self.velX + dx) >> 10;
				int stepY;
				self.posY += stepY = (self.velY + dy) >> 10;
				// Direction is taken from the actual step with y negated.
				int moveAngle = Trig.angleTo(stepX, -stepY);
				// pick the sprite direction whose angle range holds the movement angle
				int bound = 0;
				int dir;
				while (true) {
					// An angle outside every sector falls back to direction 0, as does the last
					// sector, 345 to 370.
					if (bound >= angleBounds.length - 1) {
						dir = 0;
						break;
					}
					if (moveAngle >= angleBounds[bound] && moveAngle <= angleBounds[bound + 1]) {
						dir = bound >= 16 ? 0 : bound;
						break;
					}
					bound++;
				}
				self.dirIndex = dir;
				self.frameIndex = frameSteps[self.dirIndex];
				imageIndex = dirImageMap[self.dirIndex];
			}
		}
		// Shared pass for both target kinds, aiming 10 units above the target's y.
		int dx = 0;
		int dy = 0;


		if (this.targetKind == 0) {
			dx = this.target.x - this.posX;
			dy = this.target.y - 10 - this.posY;
			++this.age;

			// Modes 5 and 14 pull the shot halfway to the target each tick, so 40 units away
			// becomes 20.
			if (this.target.mode == 5 || this.target.mode == 14) {
				this.posX += (this.target.x - this.posX) / 2;
				this.posY += (this.target.y - this.posY) / 2;
			}

			// The hit lands on arrival or at the age limit even if the target was never reached.
			// Returning skips this tick's trail update.
			if (Trig.abs(dx) < 16 && Trig.abs(dy) < 16 || this.age > 60) {
				this.target.applyHit(this.hitType, this.hitValue, this.fromSkill, this.skillId);
				Effect.effects.removeElement(this);
				return;
			}
		} else if (this.targetKind == 1) {
			dx = this.targetObj.x - this.posX;
			dy = this.targetObj.y - 10 - this.posY;
			++this.age;
			if (Trig.abs(dx) < 16 && Trig.abs(dy) < 16 || this.age > 60) {
				this.targetObj.onReached();
				Effect.effects.removeElement(this);
				return;
			}
		}
		int targetAngle;
		// This pass turns the heading but does not recompute velX and velY. Target shots keep
		// their construction velocity; Player shots use the velocity set in the block above.
		if (Math.abs((targetAngle = Trig.angleTo(dx, dy)) - this.angle) < 90 || dx * dx + dy * dy > 4096)
			if (Math.abs(targetAngle - this.angle) < 15)
				this.angle = targetAngle;
			else if (targetAngle - this.angle >= 0 && targetAngle - this.angle < 180 || targetAngle - this.angle < -180)
				this.angle = Trig.normalizeAngle(this.angle + 15);
			else
				this.angle = Trig.normalizeAngle(this.angle - 15);
		int stepX;
		this.posX += stepX = (this.velX + dx) >> 10;
		int stepY;
		this.posY += stepY = (this.velY + dy) >> 10;
		// Removes trails whose life passes 3. After a removal, the next trail shifts into this
		// index and is skipped until the next update.
		for (int index = 0; index < trails.size(); ++index) {
			Effect2 trail = (Effect2) trails.elementAt(index);
			trail.update();
			if (trail.life > 3) {
				trails.removeElementAt(index);
			}
		}
	}

	public final void draw(Painter painter) {
		// Plain shots draw a region sized by tier: 31x23 rows offset by frameIndex above 100,
		// 14x14 for 51 to 100, and 8x8 below that.
		if (!this.fromSkill) {
			if (this.power > 100) {
				painter.drawRegion(GameData.projectileImage, 0, this.frameIndex * 23, 31, 23, this.imageIndex, this.posX,
						this.posY, 0);
			} else if (this.power > 50 && this.power <= 100) {
				painter.drawRegion(GameData.projectileImage, 0, 0, 14, 14, this.imageIndex, this.posX, this.posY, 0);
			} else if (this.power > 30 && this.power <= 50) {
				painter.drawRegion(GameData.projectileImage, 0, 0, 8, 8, this.imageIndex, this.posX, this.posY, 0);
			} else if (this.power > 0 && this.power <= 30) {
				painter.drawRegion(GameData.projectileImage, 0, 0, 8, 8, this.imageIndex, this.posX, this.posY, 0);
			}

			for (int index = 0; index < trails.size(); ++index) {
				Effect2 trail;
				if ((trail = (Effect2) trails.elementAt(index)) != null) {
					trail.draw(painter);
				}
			}
		} else {
			// Each skill id steps its sprite every 4 frames. 114 switches at frame 4 of a 7-frame
			// cycle. 115, 139, 144 and 163 draw nothing in the last 4 of 20 frames, and 116 leaves
			// frame 16 of 17 blank.
			int frame = bot2.main.state.frameCounter % 7;
			if (this.skillId == 114) {
				if (frame < 4) {
					SpriteRenderer.drawSprite(painter, 1299, this.posX, this.posY, 0, 3);
				} else {
					SpriteRenderer.drawSprite(painter, 1307, this.posX, this.posY, 0, 3);
				}
			} else if (this.skillId == 115) {
				int cycle = bot2.main.state.frameCounter % 20;
				if (cycle < 4) {
					SpriteRenderer.drawSprite(painter, 1379, this.posX, this.posY, 0, 3);
				} else if (cycle < 8) {
					SpriteRenderer.drawSprite(painter, 1380, this.posX, this.posY, 0, 3);
				} else if (cycle < 12) {
					SpriteRenderer.drawSprite(painter, 1379, this.posX, this.posY, 0, 3);
				} else if (cycle < 16) {
					SpriteRenderer.drawSprite(painter, 1382, this.posX, this.posY, 0, 3);
				}
			} else if (this.skillId == 116) {
				int cycle = bot2.main.state.frameCounter % 17;
				if (cycle < 4) {
					SpriteRenderer.drawSprite(painter, 1399, this.posX, this.posY, 0, 3);
				} else if (cycle < 8) {
					SpriteRenderer.drawSprite(painter, 1400, this.posX, this.posY, 0, 3);
				} else if (cycle < 12) {
					SpriteRenderer.drawSprite(painter, 1401, this.posX, this.posY, 0, 3);
				} else if (cycle < 16) {
					SpriteRenderer.drawSprite(painter, 1402, this.posX, this.posY, 0, 3);
				}
			} else if (this.skillId == 139) {
				int cycle = bot2.main.state.frameCounter % 20;
				if (cycle < 4) {
					SpriteRenderer.drawSprite(painter, 1459, this.posX, this.posY, 0, 3);
				} else if (cycle < 8) {
					SpriteRenderer.drawSprite(painter, 1380, this.posX, this.posY, 0, 3);
				} else if (cycle < 12) {
					SpriteRenderer.drawSprite(painter, 1461, this.posX, this.posY, 0, 3);
				} else if (cycle < 16) {
					SpriteRenderer.drawSprite(painter, 1382, this.posX, this.posY, 0, 3);
				}
			} else if (this.skillId == 144 || this.skillId == 163) {
				int cycle = bot2.main.state.frameCounter % 20;
				if (cycle < 4) {
					SpriteRenderer.drawSprite(painter, 1459, this.posX, this.posY, 0, 3);
				} else if (cycle < 8) {
					SpriteRenderer.drawSprite(painter, 1380, this.posX, this.posY, 0, 3);
				} else if (cycle < 12) {
					SpriteRenderer.drawSprite(painter, 1461, this.posX, this.posY, 0, 3);
				} else if (cycle < 16) {
					SpriteRenderer.drawSprite(painter, 1382, this.posX, this.posY, 0, 3);
				}
			}
		}
	}

	/**
	 * Leaves trails and the direction tables null, so update or draw would throw until cinitclone
	 * runs again.
	 */
	public static void clears() {
		power = 0;
		trails = null;
		imageIndex = 0;
		frameSteps = null;
		dirImageMap = null;
		angleBounds = null;
	}
}
