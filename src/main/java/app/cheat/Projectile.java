package app.cheat;

import java.util.Vector;

import app.cheat.main.GameClock;

public final class Projectile extends EffectBase {

	private int posX;
	private int posY;
	private int angle;
	private int deltaX;
	private int deltaY;
	private int age;

	private int damage;
	private int hitType;
	private int targetKind;
	private Actor target;
	private TargetPoint targetPoint;
	private boolean fromSkill;
	private int skillId;

	private static int power;

	private static Vector trails;

	private int frameIndex;

	private int direction;

	private short speed;

	static {
		Static.regClass(48);
		cinitclone();
	}

	public static void cinitclone() {
        byte[] frames = new byte[25];
        frames[1] = 1;
        frames[2] = 2;
        frames[3] = 1;
        frames[5] = 1;
        frames[6] = 2;
        frames[7] = 1;
        frames[9] = 1;
        frames[10] = 2;
        frames[11] = 1;
        frames[13] = 1;
        frames[14] = 2;
        frames[15] = 1;
        frames[17] = 1;
        frames[18] = 2;
        frames[19] = 1;
        frames[21] = 1;
        frames[22] = 2;
        frames[23] = 1;
        trails = new Vector<Object>();
        effectFrame = 0;
        frameTable = frames;
        int[] directionFrames = new int[16];
        directionFrames[3] = 7;
        directionFrames[4] = 6;
        directionFrames[5] = 6;
        directionFrames[6] = 6;
        directionFrames[7] = 2;
        directionFrames[8] = 2;
        directionFrames[9] = 3;
        directionFrames[10] = 3;
        directionFrames[11] = 4;
        directionFrames[12] = 5;
        directionFrames[13] = 5;
        directionFrames[14] = 5;
        directionFrames[15] = 1;
        dirToFrame = directionFrames;
        int[] bounds = new int[18];
        bounds[1] = 15;
        bounds[2] = 37;
        bounds[3] = 52;
        bounds[4] = 75;
        bounds[5] = 105;
        bounds[6] = 127;
        bounds[7] = 142;
        bounds[8] = 165;
        bounds[9] = 195;
        bounds[10] = 217;
        bounds[11] = 232;
        bounds[12] = 255;
        bounds[13] = 285;
        bounds[14] = 307;
        bounds[15] = 322;
        bounds[16] = 345;
        bounds[17] = 370;
        angleBounds = bounds;
    }

    private void setAngle(int angle) {
        this.angle = angle;
        deltaX = (this.speed * Trig.cos(angle)) >> 10;
        deltaY = (this.speed * Trig.sin(angle)) >> 10;
    }

	private int shotCount;

	public static void spawn(int x, int y, boolean fromSkill, short power,
			int skillId, int damage, int hitType, Actor target) {
		Projectile.power = power;
		Projectile pj = new Projectile(x, y, fromSkill, power, skillId, damage,
				hitType, target);
		EffectBase.effects.addElement(pj);
	}

	public static void spawnAt(int x, int y, TargetPoint targetPoint) {
		Projectile pj = new Projectile(x, y, targetPoint);
		EffectBase.effects.addElement(pj);
	}

	private Projectile(int x, int y, boolean fromSkill, short power,
			int skillId, int damage, int hitType, Actor target) {
        this.speed = 256;
        this.frameIndex = 0;
        this.shotCount = 1;
        this.targetKind = 0;
		this.posX = x;
		this.posY = y;
		this.fromSkill = fromSkill;
		this.skillId = skillId;
		this.damage = damage;
		this.hitType = hitType;
		this.target = target;

		// 技能相关
		if (fromSkill) {
			setAngle(shotCount * 90);
			shotCount++;
			if (shotCount > 3) {
				shotCount = 1;
			}
		} else {
			if (x > target.x) {
				setAngle(240);
			} else {
				setAngle(300);
			}
		}
	}

	private Projectile(int x, int y, TargetPoint targetPoint) {
        this.speed = 256;
        this.frameIndex = 0;
        this.shotCount = 1;
        this.targetKind = 1;
		this.posX = x;
		this.posY = y;
		this.targetPoint = targetPoint;
		if (x > targetPoint.x) {
			setAngle(240);
		} else {
			setAngle(300);
		}
		speed = 256;
		angle = 180;
		deltaX = (this.speed * Trig.cos(angle)) >> 10;
		deltaY = (this.speed * Trig.sin(angle)) >> 10;
	}

	private boolean done = false;

	public final void update() {

		if (Projectile.power > 100) {
            Particle pJ = new Particle(posX, posY, 2);
            trails.addElement(pJ);
		} else if (Projectile.power > 50 && Projectile.power <= 100) {
            Particle pJ = new Particle(posX, posY, 5);
            trails.addElement(pJ);
		} else if (Projectile.power > 30 && Projectile.power <= 50) {
            Particle pJ = new Particle(posX, posY, 4);
            trails.addElement(pJ);
		} else if (Projectile.power > 0 && Projectile.power <= 30) {
            Particle pJ = new Particle(posX, posY, 3);
            trails.addElement(pJ);
		}

        Projectile projectile = this;
        if (projectile.target != null) {
            int relX = projectile.target.x - projectile.posX;
            int relY = (projectile.target.y - (projectile.target.height >> 1))
                - projectile.posY;
            ++projectile.age;
            if ((Trig.abs(relX) >= 16 || Trig.abs(relY) >= 16)
                && projectile.age <= 60) {
                int targetAngle = Trig.angleTo(relX, relY);
                if (Math.abs(targetAngle - projectile.angle) < 90
                    || relX * relX + relY * relY > 4096) {
                    if (Math.abs(targetAngle - projectile.angle) < 15) {
                        projectile.angle = targetAngle;
                    } else if ((targetAngle - projectile.angle >= 0
                        && targetAngle - projectile.angle < 180)
                        || targetAngle - projectile.angle < -180) {
                        projectile.angle = Trig.normalize(projectile.angle + 15);
                    } else {
                        projectile.angle = Trig.normalize(projectile.angle - 15);
                    }
                }

                if (projectile.speed < 8192) {
                    projectile.speed = (short) (projectile.speed + 1024);
                }

                projectile.deltaX = (projectile.speed
                    * Trig.cos(projectile.angle)) >> 10;
                projectile.deltaY = (projectile.speed
                    * Trig.sin(projectile.angle)) >> 10;
                int dx = (relX + projectile.deltaX) >> 10;
                projectile.posX += dx;
                int dy = (relY + projectile.deltaY) >> 10;
                projectile.posY += dy;
                int angle = Trig.angleTo(dx, -dy);
                int dirIndex = 0;

                // pick the sprite direction whose angle band holds the movement angle
                for (int i = 0; i < angleBounds.length - 1; ++i) {
                    if (angle >= angleBounds[i] && angle <= angleBounds[i + 1]) {
                        dirIndex = i;
                        break;
                    }
                }

                if (dirIndex >= 16) {
                    dirIndex = 0;
                }

                projectile.direction = dirIndex;
                projectile.frameIndex = frameTable[projectile.direction];
                effectFrame = dirToFrame[projectile.direction];
            }
        }

		int relX = 0;
		int relY = 0;
		if (targetKind == 0) {
			relX = target.x - posX;
            relY = (target.y - 10) - posY;
			if (target.action == 5 || target.action == 14) {
                posX += (target.x - posX) / 2;
                posY += (target.y - posY) / 2;
			}
			if ((Trig.abs(relX) < 16 && Trig.abs(relY) < 16) || age > 60) {
				target.onHit(damage, hitType, fromSkill, skillId);
				effects.removeElement(this);
				return;
			}
		} else if (targetKind == 1) {
			relX = targetPoint.x - posX;
            relY = (targetPoint.y - 10) - posY;
			age++;
			if ((Trig.abs(relX) < 16 && Trig.abs(relY) < 16) || age > 60) {
				targetPoint.arrive();
				effects.removeElement(this);
				return;
			}
		}
		if (targetKind != 0) {
			int targetAngle = Trig.angleTo(relX, relY);
			if (Math.abs(targetAngle - angle) < 90 || relX * relX + relY * relY > 4096) {
				if (Math.abs(targetAngle - angle) < 15) {
					angle = targetAngle;
				} else if ((targetAngle - angle >= 0 && targetAngle - angle < 180)
						|| (targetAngle - angle < -180)) {
					angle = Trig.normalize(angle + 15);
				} else {
					angle = Trig.normalize(angle - 15);
				}
			}
			int dX = (relX + deltaX) >> 10;
			posX += dX;
			int dY = (relY + deltaY) >> 10;
			posY += dY;
		}

		for (int i = 0; i < trails.size(); i++) {
            Particle trail = (Particle) trails.elementAt(i);
			trail.update();
			if (trail.frame > 3) {
				trails.removeElementAt(i);
			}
		}
	}

	private static int effectFrame;

	public final void draw(ScaledGraphics g) {
		// 普通攻击
		if (!fromSkill) {
			if (Projectile.power > 100) {
				g.drawRegion(EntityRegistry.effectSheet, 0, frameIndex * 23, 31,
						23, effectFrame, posX, posY, 0);
			} else if (Projectile.power > 50 && Projectile.power <= 100) {
				g.drawRegion(EntityRegistry.effectSheet, 0, 0, 14, 14,
						effectFrame, posX, posY, 0);
			} else if (Projectile.power > 30 && Projectile.power <= 50) {
				g.drawRegion(EntityRegistry.effectSheet, 0, 0, 8, 8,
						effectFrame, posX, posY, 0);
			} else if (Projectile.power > 0 && Projectile.power <= 30) {
				g.drawRegion(EntityRegistry.effectSheet, 0, 0, 8, 8,
						effectFrame, posX, posY, 0);
			}

			for (int i = 0; i < trails.size(); i++) {
				Particle particle = (Particle) trails.elementAt(i);
				if (particle != null) {
					particle.draw(g);
				}
			}
		} else {

			int frame = GameClock.tick % 7;
			if (skillId == 114) {
				if (frame < 4) {
					Painter.drawFrame(g, 1299, posX, posY, 0, 3);
				} else {
					Painter.drawFrame(g, 1307, posX, posY, 0, 3);
				}

			} else if (skillId == 115) {
				frame = GameClock.tick % 20;
				if (frame < 4) {
					Painter.drawFrame(g, 1379, posX, posY, 0, 3);
				} else if (frame < 8) {
					Painter.drawFrame(g, 1380, posX, posY, 0, 3);
				} else if (frame < 12) {
					Painter.drawFrame(g, 1379, posX, posY, 0, 3);
				} else if (frame < 16) {
					Painter.drawFrame(g, 1382, posX, posY, 0, 3);
				}
			} else if (skillId == 116) {
				frame = GameClock.tick % 17;
				if (frame < 4) {
					Painter.drawFrame(g, 1399, posX, posY, 0, 3);
				} else if (frame < 8) {
					Painter.drawFrame(g, 1400, posX, posY, 0, 3);
				} else if (frame < 12) {
					Painter.drawFrame(g, 1401, posX, posY, 0, 3);
				} else if (frame < 16) {
					Painter.drawFrame(g, 1402, posX, posY, 0, 3);
				}
			} else if (skillId == 139) {
				frame = GameClock.tick % 20;
				if (frame < 4) {
					Painter.drawFrame(g, 1459, posX, posY, 0, 3);
				} else if (frame < 8) {
					Painter.drawFrame(g, 1380, posX, posY, 0, 3);
				} else if (frame < 12) {
					Painter.drawFrame(g, 1461, posX, posY, 0, 3);
				} else if (frame < 16) {
					Painter.drawFrame(g, 1382, posX, posY, 0, 3);
				}
			} else if (skillId == 144 || skillId == 163) {
				frame = GameClock.tick % 20;
				if (frame < 4) {
					Painter.drawFrame(g, 1459, posX, posY, 0, 3);
				} else if (frame < 8) {
					Painter.drawFrame(g, 1380, posX, posY, 0, 3);
				} else if (frame < 12) {
					Painter.drawFrame(g, 1461, posX, posY, 0, 3);
				} else if (frame < 16) {
					Painter.drawFrame(g, 1382, posX, posY, 0, 3);
				}
			}
		}

	}

	private static byte[] frameTable;

	private static int[] dirToFrame;

	private static int[] angleBounds;

	public static void clears() {
		Projectile.power = 0;
		trails = null;
		effectFrame = 0;
		frameTable = null;
		dirToFrame = null;
		angleBounds = null;
	}
}
