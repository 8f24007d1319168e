package bot3;

import java.util.Vector;

import bot3.main.World;

/**
 * Steers toward a character (mode 0) or a map point (mode 1) until it is within 16 units on both
 * axes or past 60 ticks. strength, trail and transform are static, so all live projectiles share
 * the last values set.
 */
public final class Projectile extends EffectBase {
    private int angle;
    private int velX;
    private int velY;
    private short speed = 256;
    private int posX;
    private int posY;
    private int ticks;
    private boolean finished = false;
    private int damageMin;
    private int damageMax;
    // 0: flies to a character, 1: flies to a map point
    private int mode;
    private GameState target;
    private MapPoint point;
    private boolean skillEffect;
    private int skillId;
    private int angleStep = 1;
    private static int strength;
    private static Vector trail;
    private static int transform;
    private int frame = 0;
    private int direction;
    private static byte[] frameTable;
    private static int[] transformTable;
    private static int[] angleBounds;

    /**
     * The shift divides by 1024. For example, speed 256 times a trig value of 1024 gives a
     * velocity of 256.
     */
    private void setAngle(int i) {
        this.angle = i;
        this.velX = (this.speed * Trig.cos(this.angle)) >> 10;
        this.velY = (this.speed * Trig.sin(this.angle)) >> 10;
    }

    /**
     * Also overwrites the shared strength, which picks the trail kind and sprite size for every
     * projectile.
     */
    public static void create(int x, int y, boolean n, short strength, int skillId, int damageMin, int damageMax, GameState player) {
        Projectile.strength = strength;
        EffectBase.effects.addElement(new Projectile(x, y, n, strength, skillId, damageMin, damageMax, player));
    }

    public static void createAtPoint(int x, int y, MapPoint ep) {
        EffectBase.effects.addElement(new Projectile(x, y, ep));
    }

    /**
     * Skill effects launch at angleStep * 90, which is 90 for a new object. Other projectiles
     * launch at 240 when starting right of the target, else at 300.
     */
    private Projectile(int x, int y, boolean n, short power, int skillId, int damageMin, int damageMax, GameState player) {
        this.mode = 0;
        this.posX = x;
        this.posY = y;
        this.skillEffect = n;
        this.skillId = skillId;
        this.damageMin = damageMin;
        this.damageMax = damageMax;
        this.target = player;
        if (n) {
            setAngle(this.angleStep * 90);
            this.angleStep++;
            if (this.angleStep > 3) {
                this.angleStep = 1;
                return;
            }
            return;
        }
        if (x > player.x) {
            setAngle(240);
        } else {
            setAngle(300);
        }
    }

    /**
     * The side-based angle is overridden afterwards: every point projectile starts at angle 180
     * with speed 256.
     */
    private Projectile(int x, int y, MapPoint ep) {
        this.mode = 1;
        this.posX = x;
        this.posY = y;
        this.point = ep;
        if (x > ep.posX) {
            setAngle(240);
        } else {
            setAngle(300);
        }
        this.speed = 256;
        this.angle = 180;
        this.velX = (this.speed * Trig.cos(this.angle)) >> 10;
        this.velY = (this.speed * Trig.sin(this.angle)) >> 10;
    }

    @Override
    public final void update() {
        // Each tick adds one trail puff chosen by strength: above 100 uses kind 2, 51–100 uses 5,
        // 31–50 uses 4, and 1–30 uses 3. Zero or below adds none.
        if (strength > 100) {
            Effect effect = new Effect(this.posX, this.posY, 2);
            trail.addElement(effect);
        } else if (strength > 50 && strength <= 100) {
            Effect effect2 = new Effect(this.posX, this.posY, 5);
            trail.addElement(effect2);
        } else if (strength > 30 && strength <= 50) {
            Effect effect3 = new Effect(this.posX, this.posY, 4);
            trail.addElement(effect3);
        } else if (strength > 0 && strength <= 30) {
            Effect effect4 = new Effect(this.posX, this.posY, 3);
            trail.addElement(effect4);
        }
        Projectile projectile = this;
        // This homing pass aims at the target's vertical middle, posY minus half its height.
        if (this.target != null) {
            int dx = projectile.target.x - projectile.posX;
            int dy = (projectile.target.y - (projectile.target.height >> 1)) - projectile.posY;
            projectile.ticks++;
            if ((Trig.abs(dx) >= 16 || Trig.abs(dy) >= 16) && projectile.ticks <= 60) {
                int targetAngle = Trig.angleOf(dx, dy);
                // The heading turns at most 15 degrees per tick. It turns only when the target
                // lies within 90 degrees of the heading or is farther than 64 units (4096 = 64²).
                // Differences in 0–179 or below -180 turn positively, so the shorter way round is
                // taken.
                if (Math.abs(targetAngle - projectile.angle) < 90 || dx * dx + dy * dy > 4096) {
                    if (Math.abs(targetAngle - projectile.angle) < 15) {
                        projectile.angle = targetAngle;
                    } else if ((targetAngle - projectile.angle >= 0 && targetAngle - projectile.angle < 180) || targetAngle - projectile.angle < -180) {
                        projectile.angle = Trig.fixAngle(projectile.angle + 15);
                    } else {
                        projectile.angle = Trig.fixAngle(projectile.angle - 15);
                    }
                }
                // Starting at 256, eight steps of 1024 reach 8448, after which speed stops
                // growing.
                if (projectile.speed < 8192) {
                    projectile.speed += 1024;
                }
                projectile.velX = (projectile.speed * Trig.cos(projectile.angle)) >> 10;
                projectile.velY = (projectile.speed * Trig.sin(projectile.angle)) >> 10;
                // Distance plus velocity is divided by 1024. For example, dx 2048 with velX 0
                // moves 2 units.
                int fx = dx + projectile.velX;
                int nx = fx >> 10;
                projectile.posX += nx;
                int fy = dy + projectile.velY;
                int ny = fy >> 10;
                projectile.posY += ny;
                int moveAngle = Trig.angleOf(nx, -ny);
                // pick the sprite direction whose angle range holds the movement angle
                int i = 0;
                int dir;
                // angleBounds has 18 entries, so i covers ranges 0–16. Shared end points go to the
                // lower range. Range 16 (345–370) and any unmatched angle map to direction 0,
                // keeping dir within transformTable's 16 entries.
                while (true) {
                    if (i >= angleBounds.length - 1) {
                        dir = 0;
                        break;
                    }
                    if (moveAngle >= angleBounds[i] && moveAngle <= angleBounds[i + 1]) {
                        dir = i >= 16 ? 0 : i;
                        break;
                    }
                    i++;
                }
                projectile.direction = dir;
                projectile.frame = frameTable[projectile.direction];
                // transform is static, so the last projectile updated sets the flip for all of
                // them.
                transform = transformTable[projectile.direction];
            }
        }
        int dx = 0;
        int dy = 0;
        // Mode 0 aims 10 units above the target's posY. On arrival or timeout it calls receiveHit
        // and removes itself.
        if (this.mode == 0) {
            dx = this.target.x - this.posX;
            dy = (this.target.y - 10) - this.posY;
            // In target states 5 and 14 the projectile also jumps half the remaining distance each
            // tick.
            if (this.target.state == 5 || this.target.state == 14) {
                this.posX += (this.target.x - this.posX) / 2;
                this.posY += (this.target.y - this.posY) / 2;
            }
            if (Trig.abs(dx) < 16 && Trig.abs(dy) < 16 || this.ticks > 60) {
                this.target.receiveHit(this.damageMin, this.damageMax, this.skillEffect, this.skillId);
                EffectBase.effects.removeElement(this);
                return;
            }
        } else if (this.mode == 1) {
            dx = this.point.posX - this.posX;
            dy = this.point.posY - 10 - this.posY;
            this.ticks++;
            // Mode 1 explodes the point on arrival or after 60 ticks, then removes itself.
            if (Trig.abs(dx) < 16 && Trig.abs(dy) < 16 || this.ticks > 60) {
                this.point.explode();
                EffectBase.effects.removeElement(this);
                return;
            }
        }
        // A projectile with a target has moved in the homing pass; a point projectile moves here.
        if (this.mode != 0) {
            int targetAngle = Trig.angleOf(dx, dy);
            if (Math.abs(targetAngle - this.angle) < 90 || dx * dx + dy * dy > 4096) {
                if (Math.abs(targetAngle - this.angle) < 15) {
                    this.angle = targetAngle;
                } else if ((targetAngle - this.angle >= 0 && targetAngle - this.angle < 180) || targetAngle - this.angle < -180) {
                    this.angle = Trig.fixAngle(this.angle + 15);
                } else {
                    this.angle = Trig.fixAngle(this.angle - 15);
                }
            }
            int fx = dx + this.velX;
            int nx = fx >> 10;
            this.posX += nx;
            int fy = dy + this.velY;
            int ny = fy >> 10;
            this.posY += ny;
        }
        // Puffs past frame 3 are dropped. After a removal the next puff shifts into i2 and is not
        // updated until the next tick.
        for (int i2 = 0; i2 < trail.size(); i2++) {
            Effect effect5 = (Effect) trail.elementAt(i2);
            effect5.update();
            if (effect5.frame > 3) {
                trail.removeElementAt(i2);
            }
        }
    }

    @Override
    public final void draw(ScaledGraphics mg) {
        if (!this.skillEffect) {
            if (strength > 100) {
                mg.drawRegion(MapView.arrowImage, 0, this.frame * 23, 31, 23, transform, this.posX, this.posY, 0);
            } else if (strength > 50 && strength <= 100) {
                mg.drawRegion(MapView.arrowImage, 0, 0, 14, 14, transform, this.posX, this.posY, 0);
            } else if (strength > 30 && strength <= 50) {
                mg.drawRegion(MapView.arrowImage, 0, 0, 8, 8, transform, this.posX, this.posY, 0);
            } else if (strength > 0 && strength <= 30) {
                mg.drawRegion(MapView.arrowImage, 0, 0, 8, 8, transform, this.posX, this.posY, 0);
            }
            for (int i = 0; i < trail.size(); i++) {
                Effect effect = (Effect) trail.elementAt(i);
                if (effect != null) {
                    effect.draw(mg);
                }
            }
            return;
        }
        // Only skill 114 uses this value: sprite 1299 for 4 of every 7 ticks, and 1307 for the
        // other 3.
        int temp = World.tick % 7;
        if (this.skillId == 114) {
            if (temp < 4) {
                Painter.drawSprite(mg, 1299, this.posX, this.posY, 0, 3);
                return;
            } else {
                Painter.drawSprite(mg, 1307, this.posX, this.posY, 0, 3);
                return;
            }
        }
        if (this.skillId == 115) {
            // Each 20-tick cycle shows four frames of 4 ticks, and ticks 16–19 draw nothing. Skill
            // 116 uses a 17-tick cycle, where tick 16 draws nothing.
            int temp2 = World.tick % 20;
            if (temp2 < 4) {
                Painter.drawSprite(mg, 1379, this.posX, this.posY, 0, 3);
            } else if (temp2 < 8) {
                Painter.drawSprite(mg, 1380, this.posX, this.posY, 0, 3);
            } else if (temp2 < 12) {
                Painter.drawSprite(mg, 1379, this.posX, this.posY, 0, 3);
            } else if (temp2 < 16) {
                Painter.drawSprite(mg, 1382, this.posX, this.posY, 0, 3);
            }
        } else if (this.skillId == 116) {
            int temp22 = World.tick % 17;
            if (temp22 < 4) {
                Painter.drawSprite(mg, 1399, this.posX, this.posY, 0, 3);
            } else if (temp22 < 8) {
                Painter.drawSprite(mg, 1400, this.posX, this.posY, 0, 3);
            } else if (temp22 < 12) {
                Painter.drawSprite(mg, 1401, this.posX, this.posY, 0, 3);
            } else if (temp22 < 16) {
                Painter.drawSprite(mg, 1402, this.posX, this.posY, 0, 3);
            }
        } else if (this.skillId == 139) {
            int temp23 = World.tick % 20;
            if (temp23 < 4) {
                Painter.drawSprite(mg, 1459, this.posX, this.posY, 0, 3);
            } else if (temp23 < 8) {
                Painter.drawSprite(mg, 1380, this.posX, this.posY, 0, 3);
            } else if (temp23 < 12) {
                Painter.drawSprite(mg, 1461, this.posX, this.posY, 0, 3);
            } else if (temp23 < 16) {
                Painter.drawSprite(mg, 1382, this.posX, this.posY, 0, 3);
            }
        } else if (this.skillId == 144 || this.skillId == 163) {
            int temp24 = World.tick % 20;
            if (temp24 < 4) {
                Painter.drawSprite(mg, 1459, this.posX, this.posY, 0, 3);
            } else if (temp24 < 8) {
                Painter.drawSprite(mg, 1380, this.posX, this.posY, 0, 3);
            } else if (temp24 < 12) {
                Painter.drawSprite(mg, 1461, this.posX, this.posY, 0, 3);
            } else if (temp24 < 16) {
                Painter.drawSprite(mg, 1382, this.posX, this.posY, 0, 3);
            }
        }
    }

    /**
     * Releases the static tables. cinitclone must run again before any update or draw.
     */
    public static void clears() {
        strength = 0;
        trail = null;
        transform = 0;
        frameTable = null;
        transformTable = null;
        angleBounds = null;
    }

    static {
        Static.regClass(48);
        cinitclone();
    }

    /**
     * frameTable repeats 0,1,2,1 every four entries. angleBounds splits 0–370 into 17 contiguous
     * ranges, the first and last both mapping to direction 0.
     */
    public static void cinitclone() {
        trail = new Vector();
        transform = 0;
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
        frameTable = frames;
        int[] transforms = new int[16];
        transforms[3] = 7;
        transforms[4] = 6;
        transforms[5] = 6;
        transforms[6] = 6;
        transforms[7] = 2;
        transforms[8] = 2;
        transforms[9] = 3;
        transforms[10] = 3;
        transforms[11] = 4;
        transforms[12] = 5;
        transforms[13] = 5;
        transforms[14] = 5;
        transforms[15] = 1;
        transformTable = transforms;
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
}
