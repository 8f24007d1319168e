/*
 * Homing shot effect kept in EffectBase.effects. spawn aims it at a GameClient and applies the hit
 * on arrival, while spawnAtPoint aims it at a MapPoint and calls arrive. Each update steers the
 * heading toward the target by at most 15 degrees and moves the shot in fixed point with a 10-bit
 * shift. It removes the shot once it is within 16 on both axes or after more than 60 ticks. The
 * static level, set by the latest spawn, is shared by every live projectile and picks both the
 * trail effect kind and the drawn size; the trail list is static too.
 */
package game3;

import java.util.Vector;
import game3.main.GameScreen;

public final class Projectile
extends EffectBase {
    private int angle;
    private int velX;
    private int velY;
    /**
     * The homing step raises speed by 1024 per update while it is below 8192, so it tops out at
     * 8448, which still fits in a short.
     */
    private short speed = 256;
    private int x;
    private int y;
    /**
     * Counts updates; past 60 the shot lands wherever it is.
     */
    private int ticks;
    private boolean done = false;
    private int attackValue;
    private int attackType;
    /**
     * 0 tracks target and 1 tracks targetPoint; update branches on this.
     */
    private int mode;
    private GameClient target;
    private MapPoint targetPoint;
    private boolean isSkill;
    private int skillId;
    private int skillCounter = 1;
    private static byte[] frameTable;
    private static int[] imageTable;
    private static int[] angleTable;
    private int frame = 0;
    private int dirIndex;
    private static int level;
    private static Vector trail;
    private static int imageId;

    /**
     * Velocity is speed times the cosine or sine shifted right 10 bits, so it must be recomputed
     * whenever angle or speed changes.
     */
    private void setAngle(int angle) {
        this.angle = angle;
        this.velX = this.speed * Trig.cos(this.angle) >> 10;
        this.velY = this.speed * Trig.sin(this.angle) >> 10;
    }

    /**
     * Overwrites the shared static level, so projectiles already in flight switch to the new trail
     * kind and size too.
     */
    public static void spawn(int x, int y, boolean isSkill, short level, int skillId, int attackValue, int attackType, GameClient target) {
        Projectile.level = level;
        EffectBase.effects.addElement(new Projectile(x, y, isSkill, level, skillId, attackValue, attackType, target));
    }

    public static void spawnAtPoint(int x, int y, MapPoint targetPoint) {
        EffectBase.effects.addElement(new Projectile(x, y, targetPoint));
    }

    private Projectile(int x, int y, boolean isSkill, short level, int skillId, int attackValue, int attackType, GameClient target) {
        this.mode = 0;
        this.x = x;
        this.y = y;
        this.isSkill = isSkill;
        this.skillId = skillId;
        this.attackValue = attackValue;
        this.attackType = attackType;
        this.target = target;
        // Skill shots start at skillCounter times 90 degrees; a new instance has skillCounter 1,
        // so the start heading is 90. Plain shots start at 240 when spawned right of the target
        // and at 300 otherwise.
        if (isSkill) {
            this.setAngle(this.skillCounter * 90);
            ++this.skillCounter;
            if (this.skillCounter > 3) {
                this.skillCounter = 1;
            }
        } else {
            if (x > target.x) {
                this.setAngle(240);
            } else {
                this.setAngle(300);
            }
        }
    }

    private Projectile(int x, int y, MapPoint targetPoint) {
        this.mode = 1;
        this.x = x;
        this.y = y;
        this.targetPoint = targetPoint;
        // The heading set here is replaced below, where angle is reset to 180 and the velocity
        // rebuilt, so a point shot starts at 180.
        if (x > targetPoint.x) {
            this.setAngle(240);
        } else {
            this.setAngle(300);
        }
        this.speed = (short)256;
        this.angle = 180;
        this.velX = this.speed * Trig.cos(this.angle) >> 10;
        this.velY = this.speed * Trig.sin(this.angle) >> 10;
    }

    public final void update() {
        // Each update drops one trail Effect at the current spot, its kind picked by level band:
        // above 100, 51 to 100, 31 to 50 and 1 to 30; a level of 0 or less adds none.
        if (Projectile.level > 100) {
            Effect e1 = new Effect(this.x, this.y, 2);
            trail.addElement(e1);
        } else if (Projectile.level > 50 && Projectile.level <= 100) {
            Effect e2 = new Effect(this.x, this.y, 5);
            trail.addElement(e2);
        } else if (Projectile.level > 30 && Projectile.level <= 50) {
            Effect e3 = new Effect(this.x, this.y, 4);
            trail.addElement(e3);
        } else if (Projectile.level > 0 && Projectile.level <= 30) {
            Effect e4 = new Effect(this.x, this.y, 3);
            trail.addElement(e4);
        }
        Projectile projectile = this;
        // This homing block runs only with a target, so mode 1 skips it; it also bumps ticks, so a
        // tracked shot advances ticks twice per update.
        if (projectile.target != null) {
            int targetAngle;
            int dx = projectile.target.x - projectile.x;
            // Aims at mid-height: target.y minus half the target's height.
            int dy = projectile.target.y - (projectile.target.height >> 1) - projectile.y;
            ++projectile.ticks;
            if ((Trig.abs(dx) >= 16 || Trig.abs(dy) >= 16) && projectile.ticks <= 60) {
                targetAngle = Trig.angleOf(dx, dy);
                // turn towards the target by at most 15 degrees per step
                if (Math.abs(targetAngle - projectile.angle) < 90 || dx * dx + dy * dy > 4096) {
                    if (Math.abs(targetAngle - projectile.angle) < 15) {
                        projectile.angle = targetAngle;
                    } else if (targetAngle - projectile.angle >= 0 && targetAngle - projectile.angle < 180 || targetAngle - projectile.angle < -180) {
                        projectile.angle = Trig.normalize(projectile.angle + 15);
                    } else {
                        projectile.angle = Trig.normalize(projectile.angle - 15);
                    }
                }
                // Starting at 256, eight increments of 1024 reach 8448, after which growth stops.
                if (projectile.speed < 8192) {
                    projectile.speed = (short)(projectile.speed + 1024);
                }
                projectile.velX = projectile.speed * Trig.cos(projectile.angle) >> 10;
                projectile.velY = projectile.speed * Trig.sin(projectile.angle) >> 10;
                // Each axis moves by the remaining offset plus velocity, shifted right 10 bits: dx
                // 2048 with zero velocity gives a step of 2.
                int stepX = (dx + projectile.velX) >> 10;
                projectile.x += stepX;
                int stepY = (dy + projectile.velY) >> 10;
                projectile.y += stepY;
                int moveAngle = Trig.angleOf(stepX, -stepY);
                int index = 0;
                // Finds the sector whose bounds in angleTable contain moveAngle: 100 lies between
                // 75 and 105 and gives index 4. Sector 16, from 345 to 370, is folded to 0, and an
                // angle matching no sector also leaves 0.
                for (int i = 0; i < angleTable.length - 1; ++i) {
                    if (moveAngle < angleTable[i] || moveAngle > angleTable[i + 1]) continue;
                    index = i >= 16 ? 0 : i;
                    break;
                }
                projectile.dirIndex = index;
                projectile.frame = frameTable[projectile.dirIndex];
                // imageId is static, so the direction of the most recently updated shot is drawn
                // for all plain shots.
                imageId = imageTable[projectile.dirIndex];
            }
        }
        int deltaX = 0;
        int deltaY = 0;
        // Mode 0 reads target directly, so spawn needs a non-null target.
        if (mode == 0) {
            deltaX = target.x - x;
            // Arrival is measured against target.y minus 10, not the mid-height used for steering
            // above.
            deltaY = target.y - 10 - y;
            ++ticks;
            // While the target's action is 5 or 14, the shot jumps half the remaining distance
            // each update.
            if (target.action == 5 || target.action == 14) {
                x += (target.x - x) / 2;
                y += (target.y - y) / 2;
            }
            // Landing applies the hit before removal, and the return skips the steering and trail
            // update below.
            if (Trig.abs(deltaX) < 16 && Trig.abs(deltaY) < 16 || ticks > 60) {
                target.applyHit(attackValue, attackType, isSkill, skillId);
                EffectBase.effects.removeElement(this);
                return;
            }
        } else if (this.mode == 1) {
            deltaX = this.targetPoint.x - this.x;
            deltaY = this.targetPoint.y - 10 - this.y;
            ++this.ticks;
            if (Trig.abs(deltaX) < 16 && Trig.abs(deltaY) < 16 || this.ticks > 60) {
                this.targetPoint.arrive();
                EffectBase.effects.removeElement(this);
                return;
            }
        }
        // Steering repeats here for both modes with the same 15-degree rule: with angle 300 and a
        // target angle of 10, the difference is -290, below -180, so the heading turns to 315.
        int targetAngle = Trig.angleOf(deltaX, deltaY);
        // Turning is held when the heading is 90 or more off, unless the squared distance exceeds
        // 4096, that is a range above 64.
        if (Math.abs(targetAngle - this.angle) < 90 || deltaX * deltaX + deltaY * deltaY > 4096) {
            if (Math.abs(targetAngle - this.angle) < 15) {
                this.angle = targetAngle;
            } else if (targetAngle - this.angle >= 0 && targetAngle - this.angle < 180 || targetAngle - this.angle < -180) {
                this.angle = Trig.normalize(this.angle + 15);
            } else {
                this.angle = Trig.normalize(this.angle - 15);
            }
        }
        this.x += (deltaX + this.velX) >> 10;
        this.y += (deltaY + this.velY) >> 10;
        // Trail effects whose age passes 3 are removed after their update.
        for (int i = 0; i < trail.size(); ++i) {
            Effect effect = (Effect)trail.elementAt(i);
            effect.update();
            if (effect.age <= 3) continue;
            trail.removeElementAt(i);
        }
    }

    public final void render(Graphics2 g) {
        // Plain shots draw a region of projectileSheet: 31 by 23 with the row picked by frame
        // above level 100, 14 by 14 from 51 to 100, and 8 by 8 below that. At level 0 or less no
        // shot is drawn, but the trail still is.
        if (!this.isSkill) {
            if (Projectile.level > 100) {
                g.drawImage(MapObjects.projectileSheet, 0, this.frame * 23, 31, 23, imageId, this.x, this.y, 0);
            } else if (Projectile.level > 50 && Projectile.level <= 100) {
                g.drawImage(MapObjects.projectileSheet, 0, 0, 14, 14, imageId, this.x, this.y, 0);
            } else if (Projectile.level > 30 && Projectile.level <= 50) {
                g.drawImage(MapObjects.projectileSheet, 0, 0, 8, 8, imageId, this.x, this.y, 0);
            } else if (Projectile.level > 0 && Projectile.level <= 30) {
                g.drawImage(MapObjects.projectileSheet, 0, 0, 8, 8, imageId, this.x, this.y, 0);
            }
            for (int i = 0; i < trail.size(); ++i) {
                Effect effect;
                if ((effect = (Effect)trail.elementAt(i)) == null) continue;
                effect.render(g);
            }
        } else {
            // Skill shots cycle sprites on GameScreen.gameTick with a cycle length that differs by
            // skill; a phase past the last branch draws nothing, such as phases 16 to 19 of a
            // 20-tick cycle.
            int phase = GameScreen.gameTick % 7;
            if (this.skillId == 114) {
                // For skill 114 the 7-tick cycle shows one sprite for phases 0 to 3 and the other
                // for 4 to 6.
                if (phase < 4) {
                    Painter.drawSprite(g, 1299, this.x, this.y, 0, 3);
                } else {
                    Painter.drawSprite(g, 1307, this.x, this.y, 0, 3);
                }
            } else if (this.skillId == 115) {
                if ((phase = GameScreen.gameTick % 20) < 4) {
                    Painter.drawSprite(g, 1379, this.x, this.y, 0, 3);
                } else if (phase < 8) {
                    Painter.drawSprite(g, 1380, this.x, this.y, 0, 3);
                } else if (phase < 12) {
                    Painter.drawSprite(g, 1379, this.x, this.y, 0, 3);
                } else if (phase < 16) {
                    Painter.drawSprite(g, 1382, this.x, this.y, 0, 3);
                }
            } else if (this.skillId == 116) {
                if ((phase = GameScreen.gameTick % 17) < 4) {
                    Painter.drawSprite(g, 1399, this.x, this.y, 0, 3);
                } else if (phase < 8) {
                    Painter.drawSprite(g, 1400, this.x, this.y, 0, 3);
                } else if (phase < 12) {
                    Painter.drawSprite(g, 1401, this.x, this.y, 0, 3);
                } else if (phase < 16) {
                    Painter.drawSprite(g, 1402, this.x, this.y, 0, 3);
                }
            } else if (this.skillId == 139) {
                if ((phase = GameScreen.gameTick % 20) < 4) {
                    Painter.drawSprite(g, 1459, this.x, this.y, 0, 3);
                } else if (phase < 8) {
                    Painter.drawSprite(g, 1380, this.x, this.y, 0, 3);
                } else if (phase < 12) {
                    Painter.drawSprite(g, 1461, this.x, this.y, 0, 3);
                } else if (phase < 16) {
                    Painter.drawSprite(g, 1382, this.x, this.y, 0, 3);
                }
            } else if (this.skillId == 144 || this.skillId == 163) {
                if ((phase = GameScreen.gameTick % 20) < 4) {
                    Painter.drawSprite(g, 1459, this.x, this.y, 0, 3);
                } else if (phase < 8) {
                    Painter.drawSprite(g, 1380, this.x, this.y, 0, 3);
                } else if (phase < 12) {
                    Painter.drawSprite(g, 1461, this.x, this.y, 0, 3);
                } else if (phase < 16) {
                    Painter.drawSprite(g, 1382, this.x, this.y, 0, 3);
                }
            }
        }
    }

    static {
        Static.regClass(48);
        cinitclone();
    }

    /**
     * Rebuilds the trail and lookup tables; clears sets them to null, so update and render depend
     * on this having run since.
     */
    public static void cinitclone() {
        trail = new Vector();
        imageId = 0;
        // per-direction sprite frame and image, and the angle bounds of each direction
        frameTable = new byte[]{0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0};
        imageTable = new int[]{0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1};
        // 18 bounds give 17 sectors, while imageTable has 16 entries, which is why update folds
        // sector 16 to 0.
        angleTable = new int[]{0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370};
    }

    public static void clears() {
        Projectile.level = 0;
        trail = null;
        imageId = 0;
        frameTable = null;
        imageTable = null;
        angleTable = null;
    }

}
