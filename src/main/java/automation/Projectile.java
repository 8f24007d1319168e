/*
 * A moving hit effect kept in EffectBase.effects: spawn or spawnAt adds one, and each update
 * steers it up to 15 degrees toward its target player or map point and moves it. On arrival, or
 * once its age passes 60, it calls onHit or onArrive and removes itself. Non-magic shots leave
 * trail effects in a static list and pick their sprite size by bands of the static power; magic
 * shots play a per-skill animation. Since power, trails and frameId are static, the newest spawn
 * and the latest update set them for every live projectile.
 */
package automation;

import automation.main.GameStateHolder;
import java.util.Vector;

public final class Projectile extends EffectBase {

    static {
        Static.regClass(48);
        cinitclone();
    }

    /**
     * Rebuilds the shared tables. It must run again after clears, which nulls them, before any
     * projectile updates or draws.
     */
    public static void cinitclone() {
        trails=new Vector();
        frameId=0;
        frameSteps = new byte[]{0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0};
        frameIndex=new int[]{0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1};
        // angleLimits holds 18 ascending bounds, giving 17 brackets. update maps the last bracket
        // (345 to 370) back to direction 0, so directions run 0 to 15 to match the 16 entries of
        // frameIndex.
        angleLimits=new int[]{0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232,255, 285, 307, 322, 345, 370};
    }

    private int x;
    private int y;
    private int angle;
    private int offsetX;
    private int offsetY;
    private short speed;
    private int age;
    private boolean active;
    private int damage;
    private int level;
    private int targetType;
    private GameState target;
    private MapPoint targetPoint;
    private boolean magic;
    private int skillId;
    private int shotCount;
    private int frame;
	private static int power;
	private static Vector trails;
	private static int frameId;
	private int dir;
	private static byte[] frameSteps;
	private static int[] frameIndex;
	private static int[] angleLimits;

    /**
     * Each offset is speed times the Trig cosine or sine, shifted right by 10 (divided by 1024 and
     * floored). The offsets are the drift that update adds to each step.
     */
    private void setAngle(int angle2) {
        this.angle = angle2;
        this.offsetX = (this.speed * Trig.cos(angle)) >> 10;
        this.offsetY = (this.speed * Trig.sin(angle)) >> 10;
    }

    /**
     * Writing the static power here means the newest projectile's power sets trail type and sprite
     * size for all projectiles until the next spawn.
     */
    public static void spawn(int x, int y, boolean magic, short power, int skillId, int damage, int level, GameState target) {
        Projectile.power = power;
        EffectBase.effects.addElement(new Projectile(x, y, magic, power, skillId, damage, level, target));
    }

    public static void spawnAt(int x, int y, MapPoint point) {
        EffectBase.effects.addElement(new Projectile(x, y, point));
    }

    private Projectile(int x, int y, boolean magic, short power, int skillId, int damage, int level, GameState target) {
		this.targetType=0;
		this.shotCount = 1;
		this.active = false;
		this.speed=256;
		this.frame = 0;
		this.x = x;
		this.y = y;
		this.magic = magic;
		this.skillId = skillId;
		this.damage = damage;
		this.level = level;
		this.target = target;
        // shotCount is set to 1 just above, so a magic projectile always starts heading at 90.
        if(magic) {
            setAngle(this.shotCount * 90);
            this.shotCount++;
            if(this.shotCount > 3) {
                this.shotCount = 1;
            }
        } else if(x > target.x) {
            setAngle(240);
        } else {
            setAngle(300);
        }
    }

    private Projectile(int x, int y, MapPoint point) {
		this.shotCount = 1;
		this.active = false;
		this.speed=256;
		this.frame = 0;
		// targetType 1 routes update to the point branch. target stays null, so the homing block
		// at the top of update is skipped.
		this.targetType=1;
        this.x = x;
        this.y = y;
        this.targetPoint = point;
        if(x > point.x) {
            setAngle(240);
        } else {
            setAngle(300);
        }
        // The final heading is 180 at speed 256, whichever side of the point the shot starts on.
        this.speed = 256;
        this.angle = 180;
        this.offsetX = (this.speed * Trig.cos(this.angle)) >> 10;
        this.offsetY = (this.speed * Trig.sin(this.angle)) >> 10;
    }

    public final void update() {
        // Chooses the trail type each tick by power band: above 100 gives 2, 51–100 gives 5, 31–50
        // gives 4 and 1–30 gives 3. Zero or negative power adds no trail.
        if(power > 100) {
            Effect trail = new Effect(x, y, 2);
            trails.addElement(trail);
        } else if(power > 50 && power <= 100) {
            Effect trail = new Effect(x, y, 5);
            trails.addElement(trail);
        } else if(power > 30 && power <= 50) {
            Effect trail = new Effect(x, y, 4);
            trails.addElement(trail);
        } else if(power > 0 && power <= 30) {
            Effect trail = new Effect(x, y, 3);
            trails.addElement(trail);
        }
        if(this.target != null) {
            int dx = this.target.x - this.x;
            // Aims at the target's vertical middle, half its height above its y.
            int dy = this.target.y - (this.target.height >> 1) - this.y;
            ++this.age;
            // Homing steps run only while the target is at least 16 units away on some axis and
            // age is at most 60.
            if((Trig.abs(dx) >= 16 || Trig.abs(dy) >= 16) && this.age <= 60) {
                int targetAngle = Trig.angleTo(dx, dy);
                // The heading turns only when the target lies within 90 degrees of it, or when the
                // target is more than 64 units away (64 squared is 4096).
                if(Math.abs(targetAngle - this.angle) < 90 || dx * dx + dy * dy > 4096) {
                    if(Math.abs(targetAngle - this.angle) < 15) {
                        this.angle = targetAngle;
                    } else if(targetAngle - this.angle >= 0 && targetAngle - this.angle < 180 || targetAngle - this.angle < -180) {
                        this.angle = Trig.normalize(this.angle + 15);
                    } else {
                        this.angle = Trig.normalize(this.angle - 15);
                    }
                }
                // Speed grows by 1024 per step from 256 until it reaches at least 8192, so it tops
                // out at 8448 after eight steps.
                if(this.speed < 8192) {
                    this.speed = (short) (this.speed + 1024);
                }
                this.offsetX = (this.speed * Trig.cos(this.angle)) >> 10;
                this.offsetY = (this.speed * Trig.sin(this.angle)) >> 10;
                // Each step moves by (distance + drift) shifted right by 10. For example, dx 2048
                // with drift 0 gives 2; the shift floors, so a small negative sum gives -1.
                int stepX = (dx + this.offsetX) >> 10;
                this.x = this.x + stepX;
                int stepY = (dy + this.offsetY) >> 10;
                this.y = this.y + stepY;
                // pick the sprite direction from the angle of this step
                int moveAngle = Trig.angleTo(stepX, -stepY);
                int direction = 0;
                for(int k = 0; k < angleLimits.length - 1; ++k) {
                    if(moveAngle >= angleLimits[k] && moveAngle <= angleLimits[k + 1]) {
                        // Brackets include both ends, so a boundary angle such as 15 falls in the
                        // lower bracket. If no bracket matches, direction stays 0.
                        direction = k >= 16 ? 0 : k;
                        break;
                    }
                }
                // frame and frameId follow the direction. frameId is static, so this projectile's
                // direction is what every projectile passes to drawRegion.
                this.dir = direction;
                this.frame = frameSteps[this.dir];
                frameId = frameIndex[this.dir];
            }
        }
        int dx = 0;
        int dy = 0;
        // Targeted shots also increment age in the homing block, so age grows by 2 per update and
        // the timeout fires on the 31st update.
        if(this.targetType == 0) {
            dx = this.target.x - this.x;
            dy = this.target.y - 10 - this.y;
            ++this.age;
            // In target modes 5 or 14, the shot closes half the remaining gap each update; for
            // example, a 40-unit gap becomes 20.
            if(this.target.mode == 5 || this.target.mode == 14) {
                this.x += (this.target.x - this.x) / 2;
                this.y += (this.target.y - this.y) / 2;
            }
            // The hit test uses a point 10 units above the target's y, unlike the half-height aim
            // used for steering.
            if(Trig.abs(dx) < 16 && Trig.abs(dy) < 16 || this.age > 60) {
                this.target.onHit(this.damage, this.level, this.magic, this.skillId);
                // Returning right after removal skips this tick's trail update.
                EffectBase.effects.removeElement(this);
                return;
            }
        } else if(this.targetType == 1) {
            dx = this.targetPoint.x - this.x;
            dy = this.targetPoint.y - 10 - this.y;
            ++this.age;
            if(Trig.abs(dx) < 16 && Trig.abs(dy) < 16 || this.age > 60) {
                this.targetPoint.onArrive();
                EffectBase.effects.removeElement(this);
                return;
            }
        }
        // The step below reuses the stored offsets; these are recomputed only in the homing block
        // and the constructors.
        int targetAngle = Trig.angleTo(dx, dy);
        if(Math.abs(targetAngle - this.angle) < 90 || dx * dx + dy * dy > 4096) {
            if(Math.abs(targetAngle - this.angle) < 15) {
                this.angle = targetAngle;
            } else if(targetAngle - this.angle >= 0 && targetAngle - this.angle < 180 || targetAngle - this.angle < -180) {
                this.angle = Trig.normalize(this.angle + 15);
            } else {
                this.angle = Trig.normalize(this.angle - 15);
            }
        }
        int stepX = (dx + this.offsetX) >> 10;
        this.x = this.x + stepX;
        int stepY = (dy + this.offsetY) >> 10;
        this.y = this.y + stepY;
        for(int k = 0; k < trails.size(); ++k) {
            Effect trail = (Effect) trails.elementAt(k);
            trail.update();
            // Trails are dropped once their frame passes 3.
            if(trail.frame > 3) {
                trails.removeElementAt(k);
            }
        }
    }

    public final void draw(ScaledGraphics graphics) {
		    int phase;
        if(!this.magic) {
    	    // Non-magic sprites go by power band: above 100, a 31x23 cell in the row frame × 23;
    	    // 51–100, a 14x14 cell; 1–50, an 8x8 cell. Each band passes the shared frameId, and
    	    // power 0 or below draws nothing.
    	    if(power > 100) {
			          graphics.drawRegion(ClientHub.projectileSheet, 0, this.frame * 23, 31, 23, frameId, this.x, this.y, 0);
				    } else if(power > 50 && power <= 100) {
					      graphics.drawRegion(ClientHub.projectileSheet, 0, 0, 14, 14, frameId, this.x, this.y, 0);
            } else if(power > 30 && power <= 50) {
                graphics.drawRegion(ClientHub.projectileSheet, 0, 0, 8, 8, frameId, this.x, this.y, 0);
            } else if(power > 0 && power <= 30) {
                graphics.drawRegion(ClientHub.projectileSheet, 0, 0, 8, 8, frameId, this.x, this.y, 0);
            }
            // Every projectile draws the whole shared trail list, so with several live projectiles
            // each trail is drawn once per projectile.
            for(int k = 0; k < trails.size(); ++k) {
                Effect trail;
                if((trail = (Effect) trails.elementAt(k)) != null) {
                    trail.draw(graphics);
                }
            }
        } else {
            // Magic shots pick frames by the global tick. Skill 114 shows one frame for 4 of every
            // 7 ticks and another for the other 3.
            phase = GameStateHolder.tick % 7;
            if(this.skillId == 114) {
                if(phase < 4) {
                    Painter.drawFrame(graphics, 1299, this.x, this.y, 0, 3);
                } else {
                    Painter.drawFrame(graphics, 1307, this.x, this.y, 0, 3);
                }
            } else if(this.skillId == 115) {
                // A 20-tick cycle in four 4-tick phases; ticks 16 to 19 draw nothing.
                phase = GameStateHolder.tick % 20;
                if(phase < 4) {
                    Painter.drawFrame(graphics, 1379, this.x, this.y, 0, 3);
                } else if(phase < 8) {
                    Painter.drawFrame(graphics, 1380, this.x, this.y, 0, 3);
                } else if(phase < 12) {
                    Painter.drawFrame(graphics, 1379, this.x, this.y, 0, 3);
                } else if(phase < 16) {
                    Painter.drawFrame(graphics, 1382, this.x, this.y, 0, 3);
                }
            } else if(this.skillId == 116) {
                // Taking the tick modulo 17 leaves only tick 16 blank.
                phase = GameStateHolder.tick % 17;
                if(phase < 4) {
                    Painter.drawFrame(graphics, 1399, this.x, this.y, 0, 3);
                } else if(phase < 8) {
                    Painter.drawFrame(graphics, 1400, this.x, this.y, 0, 3);
                } else if(phase < 12) {
                    Painter.drawFrame(graphics, 1401, this.x, this.y, 0, 3);
                } else if(phase < 16) {
                    Painter.drawFrame(graphics, 1402, this.x, this.y, 0, 3);
                }
            } else if(this.skillId == 139) {
                phase = GameStateHolder.tick % 20;
                if(phase < 4) {
                    Painter.drawFrame(graphics, 1459, this.x, this.y, 0, 3);
                } else if(phase < 8) {
                    Painter.drawFrame(graphics, 1380, this.x, this.y, 0, 3);
                } else if(phase < 12) {
                    Painter.drawFrame(graphics, 1461, this.x, this.y, 0, 3);
                } else if(phase < 16) {
                    Painter.drawFrame(graphics, 1382, this.x, this.y, 0, 3);
                }
            } else if(this.skillId == 144 || this.skillId == 163) {
                // Skills 144 and 163 use the same frame sequence as 139.
                phase = GameStateHolder.tick % 20;
                if(phase < 4) {
                    Painter.drawFrame(graphics, 1459, this.x, this.y, 0, 3);
                } else if(phase < 8) {
                    Painter.drawFrame(graphics, 1380, this.x, this.y, 0, 3);
                } else if(phase < 12) {
                    Painter.drawFrame(graphics, 1461, this.x, this.y, 0, 3);
                } else if(phase < 16) {
                    Painter.drawFrame(graphics, 1382, this.x, this.y, 0, 3);
                }
            }
        }
    }
	
	 /**
	  * Resets all shared state. cinitclone must run before the next projectile is updated or
	  * drawn.
	  */
	 public static void clears() {
        power = 0;
        trails = null;
        frameId = 0;
        frameSteps = null;
        frameIndex = null;
        angleLimits = null;
    }
}
