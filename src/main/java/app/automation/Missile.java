/*
 * Effect that flies a projectile at either a game character or a TargetPos, turning up to 15 angle
 * units per update. It applies the hit once it is within 16 on both axes or its age passes 60.
 * fireSkill and fireAt add instances to EffectBase.effects, and update removes the instance on
 * impact. Velocity comes from Trig cos/sin times speed shifted right by 10. The static power,
 * trails and trailFrame are shared by every live missile, so the latest fireSkill sets the trail
 * kind, image size and draw orientation for all of them.
 */
package app.automation;

import java.util.Vector;

public final class Missile extends EffectBase
{
    private int x;
    private int y;
    private int dx;
    private int dy;
    private int angle;
    /**
     * Starting speed. For character targets, update adds 1024 per tick while speed is below 8192.
     */
    private short speed = 256;
    private boolean active = false;
    private boolean isSkill;
    private int skillId;
    /**
     * This is an instance field, so every new missile reads 1 here and a skill missile always
     * starts at angle 90.
     */
    private int shotCount = 1;
    private int damage;
    private int effect;
    private GameContext target;
    private TargetPos targetPos;
    /**
     * 0 means the target field is the goal and 1 means targetPos is; update branches on it.
     */
    private int targetKind = 0;
    /**
     * Update counter; a hit is forced once it exceeds 60.
     */
    private int age;
    /**
     * Shared by all missiles. It is set by fireSkill and chooses the trail kind in update and the
     * image size in draw.
     */
    private static int power;
    /**
     * Trail effects from every missile live in one list, which each update ages and prunes once an
     * entry's age passes 3.
     */
    private static Vector trails;
    private static int trailFrame;
    private int frame = 0;
    private int frameIndex;
    /**
     * Indexed by frameIndex (0–15) to give the value stored in frame, the row of the large sprite
     * in draw.
     */
    private static byte[] frameStepTable;
    /**
     * Maps frameIndex to trailFrame, the static value passed to drawRegion for every non-skill
     * missile.
     */
    private static int[] frameMap;
    /**
     * Eighteen bounds form seventeen angle intervals, searched in order to pick frameIndex.
     */
    private static int[] angleBounds;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
        trails = new Vector();
        trailFrame = 0;
        frameStepTable = new byte[]{
                0, 1, 2, 1, 0, 1, 2, 1,
                0, 1, 2, 1, 0, 1, 2, 1,
                0, 1, 2, 1, 0, 1, 2, 1,
                0
        };
        frameMap = new int[]{
                0, 0, 0, 7, 6, 6, 6, 2,
                2, 3, 3, 4, 5, 5, 5, 1
        };
        angleBounds = new int[]{
                0, 15, 37, 52, 75, 105, 127, 142,
                165, 195, 217, 232, 255, 285, 307, 322,
                345, 370
        };
    }

    /**
     * Recomputes the velocity components from the current speed for a new heading.
     */
    private void setAngle(int angle) {
        this.angle = angle;
        dx = (speed * Trig.cos(angle)) >> 10;
        dy = (speed * Trig.sin(angle)) >> 10;
    }

    public static void fireSkill(int x, int y, boolean isSkill, short power, int skillId, int damage, int effect, GameContext target) {
        // power is set before the new missile is created, so the change also applies to missiles
        // already in flight.
        Missile.power = power;
        EffectBase.effects.addElement(new Missile(x, y, isSkill, power, skillId, damage, effect, target));
    }

    public static void fireAt(int x, int y, TargetPos targetPos) {
        EffectBase.effects.addElement(new Missile(x, y, targetPos));
    }

    private Missile(int x, int y, boolean isSkill, short power, int skillId, int damage, int effect, GameContext target) {
        this.x = x;
        this.y = y;
        this.isSkill = isSkill;
        this.skillId = skillId;
        this.damage = damage;
        this.effect = effect;
        this.target = target;

        if (isSkill) {
            setAngle(shotCount * 90);
            // The increment affects only this instance, so it never reaches the next missile.
            shotCount++;
            if (shotCount > 3) shotCount = 1;
        } else {
            // Non-skill shots start at 240 if the target lies to the left, otherwise at 300.
            if (x > target.x) {
                setAngle(240);
            } else {
                setAngle(300);
            }
        }
    }

    private Missile(int x, int y, TargetPos targetPos) {
        targetKind = 1;
        this.x = x;
        this.y = y;
        this.targetPos = targetPos;

        if (x > targetPos.x) {
            setAngle(240);
        } else {
            setAngle(300);
        }

        // This overrides the heading chosen above, so a TargetPos missile always starts at 180
        // with speed 256.
        speed = 256;
        angle = 180;
        dx = (speed * Trig.cos(angle)) >> 10;
        dy = (speed * Trig.sin(angle)) >> 10;
    }

    public final void update() {
        Effect trail;
        // Trail kind by power: above 100 gives 2, 51–100 gives 5, 31–50 gives 4, 1–30 gives 3, and
        // zero or less adds no trail.
        if (power > 100) {
            trail = new Effect(x, y, 2);
            trails.addElement(trail);
        } else if (power > 50 && power <= 100) {
            trail = new Effect(x, y, 5);
            trails.addElement(trail);
        } else if (power > 30 && power <= 50) {
            trail = new Effect(x, y, 4);
            trails.addElement(trail);
        } else if (power > 0 && power <= 30) {
            trail = new Effect(x, y, 3);
            trails.addElement(trail);
        }
        Missile missile = this;
        // For a character target this block aims at the target's vertical middle (y minus half its
        // height), speeds up and moves. The shared steering step further down then turns and moves
        // the missile again.
        if (target != null) {
            int dx1 = missile.target.x - missile.x;
            int dy1 = (missile.target.y - (missile.target.height >> 1)) - missile.y;
            missile.age++;

            // home in on the target while it is still far away, accelerating up to a cap
            if ((Trig.abs(dx1) >= 16 || Trig.abs(dy1) >= 16) && missile.age <= 60) {
                int n5;
                // The missile turns only if the goal is within 90 of its heading or farther than
                // 64 (4096 is 64 squared). It snaps to the goal when within 15, otherwise turns 15
                // toward the shorter side. For heading 350 and goal 10 the difference is -340,
                // below -180, so it turns +15 to 365 before normalizing.
                if (Math.abs((n5 = Trig.angleOf(dx1, dy1)) - missile.angle) < 90 || dx1 * dx1 + dy1 * dy1 > 4096) {
                    if (Math.abs(n5 - missile.angle) < 15) {
                        missile.angle = n5;
                    } else if ((n5 - missile.angle >= 0 && n5 - missile.angle < 180) || n5 - missile.angle < -180) {
                        missile.angle = Trig.normalizeAngle(missile.angle + 15);
                    } else {
                        missile.angle = Trig.normalizeAngle(missile.angle - 15);
                    }
                }
                if (missile.speed < 8192) {
                    missile.speed += 1024;
                }
                missile.dx = (missile.speed * Trig.cos(missile.angle)) >> 10;
                missile.dy = (missile.speed * Trig.sin(missile.angle)) >> 10;
                // The offset plus velocity, shifted right by 10, is this tick's position step.
                int n6 = (dx1 += missile.dx) >> 10;
                missile.x += n6;
                int n7 = (dy1 += missile.dy) >> 10;
                missile.y += n7;
                // pick the sprite frame matching the direction of travel
                int n8 = Trig.angleOf(n6, -n7);
                int frameIdx = 0;
                // The first interval containing n8 wins, so a value on a boundary takes the lower
                // interval. The last interval (345–370) maps to index 0 because the tables have 16
                // entries, and values outside 0–370 also leave 0.
                for (int i = 0; i < angleBounds.length - 1; i++) {
                    if (n8 >= angleBounds[i] && n8 <= angleBounds[i + 1]) {
                        frameIdx = i < 16 ? i : 0;
                        break;
                    }
                }
                missile.frameIndex = frameIdx;
                missile.frame = frameStepTable[missile.frameIndex];
                // trailFrame is static, so the missile updated last sets the orientation every
                // non-skill missile is drawn with.
                trailFrame = frameMap[missile.frameIndex];
            }
        }
        int dx = 0;
        int dy = 0;

        // Kind 0 requires target to be non-null.
        if (targetKind == 0) {
            dx = target.x - x;
            dy = target.y - 10 - y;
            // For a character target, age was already incremented above, so it grows by 2 per
            // update and passes 60 on the 31st update.
            age++;

            // States 5 and 14 pull the missile halfway to the target each tick: 40 away becomes
            // 20, then 10.
            if (target.state == 5 || target.state == 14) {
                x += (target.x - x) / 2;
                y += (target.y - y) / 2;
            }

            if ((Trig.abs(dx) < 16 && Trig.abs(dy) < 16) || age > 60) {
                target.receiveHit(damage, effect, isSkill, skillId);
                // Removal from EffectBase.effects ends the missile, and the return skips the
                // movement below.
                EffectBase.effects.removeElement(this);
                return;
            }
        } else if (targetKind == 1) {
            dx = targetPos.x - x;
            dy = targetPos.y - 10 - y;
            age++;

            if ((Trig.abs(dx) < 16 && Trig.abs(dy) < 16) || age > 60) {
                targetPos.receiveHit();
                EffectBase.effects.removeElement(this);
                return;
            }
        }

        // Same steering rule as above, but aimed 10 above the goal's y.
        int n5;
        if (Math.abs((n5 = Trig.angleOf(dx, dy)) - angle) < 90 || dx * dx + dy * dy > 4096) {
            if (Math.abs(n5 - angle) < 15) {
                angle = n5;
            } else if ((n5 - angle >= 0 && n5 - angle < 180) || n5 - angle < -180) {
                angle = Trig.normalizeAngle(angle + 15);
            } else {
                angle = Trig.normalizeAngle(angle - 15);
            }
        }
        // Position moves again here, so a character-target missile advances twice per update.
        int n6 = (dx += this.dx) >> 10;
        x += n6;
        int n7 = (dy += this.dy) >> 10;
        y += n7;

        // Every missile's update ages the shared trails, so with several missiles in flight the
        // trails expire sooner.
        for (int i = 0; i < trails.size(); i++) {
            (trail = (Effect) trails.elementAt(i)).update();
            if (trail.age > 3) {
                trails.removeElementAt(i);
            }
        }
    }

    public final void draw(ScaledGraphics g) {
        // Skill missiles cycle sprite ids by GameCanvas.frameCount. For 115, 139, 144 and 163
        // frames 16–19 of each 20 draw nothing, for 116 frame 16 of 17 draws nothing, and other
        // skill ids draw nothing at all.
        if (isSkill) {
            int frame = (e.main.GameCanvas.frameCount % 7);
            if (skillId == 114) {
                if (frame < 4) {
                    Sprites.draw(g, 1299, x, y, 0, 3);
                } else {
                    Sprites.draw(g, 1307, x, y, 0, 3);
                }
            } else if (skillId == 115) {
                frame = (e.main.GameCanvas.frameCount % 20);
                if (frame < 4) {
                    Sprites.draw(g, 1379, x, y, 0, 3);
                } else if (frame < 8) {
                    Sprites.draw(g, 1380, x, y, 0, 3);
                } else if (frame < 12) {
                    Sprites.draw(g, 1379, x, y, 0, 3);
                } else if (frame < 16) {
                    Sprites.draw(g, 1382, x, y, 0, 3);
                }
            } else if (skillId == 116) {
                frame = (e.main.GameCanvas.frameCount % 17);
                if (frame < 4) {
                    Sprites.draw(g, 1399, x, y, 0, 3);
                } else if (frame < 8) {
                    Sprites.draw(g, 1400, x, y, 0, 3);
                } else if (frame < 12) {
                    Sprites.draw(g, 1401, x, y, 0, 3);
                } else if (frame < 16) {
                    Sprites.draw(g, 1402, x, y, 0, 3);
                }
            } else if (skillId == 139) {
                frame = (e.main.GameCanvas.frameCount % 20);
                if (frame < 4) {
                    Sprites.draw(g, 1459, x, y, 0, 3);
                } else if (frame < 8) {
                    Sprites.draw(g, 1380, x, y, 0, 3);
                } else if (frame < 12) {
                    Sprites.draw(g, 1461, x, y, 0, 3);
                } else if (frame < 16) {
                    Sprites.draw(g, 1382, x, y, 0, 3);
                }
            } else if (skillId == 144 || skillId == 163) {
                frame = (e.main.GameCanvas.frameCount % 20);
                if (frame < 4) {
                    Sprites.draw(g, 1459, x, y, 0, 3);
                } else if (frame < 8) {
                    Sprites.draw(g, 1380, x, y, 0, 3);
                } else if (frame < 12) {
                    Sprites.draw(g, 1461, x, y, 0, 3);
                } else if (frame < 16) {
                    Sprites.draw(g, 1382, x, y, 0, 3);
                }
            }
        } else {
            // Plain shots draw from GameData.missileImage sized by power: 31×23 at row frame×23
            // above 100, 14×14 for 51–100 and 8×8 for 1–50. The shared trails are drawn after
            // that.
            if (power > 100) {
                g.drawRegion(GameData.missileImage, 0, frame * 23, 31, 23, trailFrame, x, y, 0);
            } else if (power > 50 && power <= 100) {
                g.drawRegion(GameData.missileImage, 0, 0, 14, 14, trailFrame, x, y, 0);
            } else if (power > 30 && power <= 50) {
                g.drawRegion(GameData.missileImage, 0, 0, 8, 8, trailFrame, x, y, 0);
            } else if (power > 0 && power <= 30) {
                g.drawRegion(GameData.missileImage, 0, 0, 8, 8, trailFrame, x, y, 0);
            }
            for (int i = 0; i < trails.size(); i++) {
                Effect effect;
                if ((effect = (Effect) trails.elementAt(i)) != null) {
                    effect.draw(g);
                }
            }
        }
    }

    public static void clears() {
        // This nulls the tables and the trail list, so cinitclone must run again before any
        // missile updates or draws.
        power = 0;
        trails = null;
        trailFrame = 0;
        frameStepTable = null;
        frameMap = null;
        angleBounds = null;
    }
}
