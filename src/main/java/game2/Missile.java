/*
 * Moves and draws one projectile effect from its spawn point toward either a character (which
 * receives onHit on arrival) or a Destination point (which receives onReached). Each update steers
 * the heading toward the target by at most 15 degrees and advances the position by a fixed-point
 * step. The projectile removes itself from EffectBase.effects on arrival, or once its age passes
 * 60. power, imageId and the trail list effs are static, so the most recent spawn's power decides
 * the trail and sprite size of every missile on screen.
 */
package game2;

import java.util.Vector;

import game2.main.MainLoop;

public final class Missile extends EffectBase {
	private int angle;
	/**
	 * Fixed-point speed, where a right shift by 10 in setAngle and the step code divides by 1024.
	 */
	private short speed = 256;
	private int targetKind;
	private static final int TARGET_CHARACTER = 0;
	private static final int TARGET_POINT = 1;
	private GameClient target;
	private int damage;
	private int element;
	private boolean disabled = false;
	private int offsetX;
	private int offsetY;
	private static int power;
	private boolean homing;
	private int skillId;

	private int age;

	private Destination destination;
	private static Vector effs;
	private static int imageId;
	private int frame = 0;
	private int angleIndex;

	private void setAngle(int angle) {
		this.angle = angle;
		// Converts speed and heading into per-tick offsets. offsetX is speed times
		// Trig.cos(angle), shifted right by 10.
		offsetX = speed * Trig.cos(angle) >> 10;
		offsetY = speed * Trig.sin(angle) >> 10;
	}

	public static void spawn(int x, int y, boolean homing, short power, int skillId, int damage, int element,GameClient obj) {
		// Written into the static field, so this value replaces the power used by all existing
		// missiles.
		Missile.power = power;
		EffectBase.effects.addElement(new Missile(x, y, homing, power, skillId, damage, element, obj));

	}

	public static void spawnTowardDestination(int x, int y, Destination dest) {
		EffectBase.effects.addElement(new Missile(x, y, dest));
	}

	private int x;
	private int y;

	/**
	 * Sprite frame row indexed by the direction bucket from angleBounds.
	 */
	private static byte[] frameCycle;

	/**
	 * Sprite transform value indexed by the same direction bucket, stored into imageId.
	 */
	private static int[] frameMap;

	/**
	 * Bucket edges in degrees. A step angle lying between edges n and n+1 selects bucket n.
	 */
	private static int[] angleBounds;

	static {
		Static.regClass(48);
		cinitclone();
	}

	public static void cinitclone() {
		effs = new Vector();
		imageId = 0;
		frameCycle = new byte[] {
			0,//0
			1,
			2,
			1,
			0,//4
			1,
			2,
			1,
			0,//8
			1,
			2,
			1,
			0,//12
			1,
			2,
			1,
			0,//16
			1,
			2,
			1,
			0,//20
			1,
			2,
			1,
			0 };

		frameMap = new int[] {
			0,//0
			0,
			0,
			7,
			6,//4
			6,
			6,
			2,
			2,//8
			3,
			3,
			4,
			5,//12
			5,
			5,
			1 };

		angleBounds = new int[] {
			0,
			15,
			37,
			52,
			75,
			105,
			127,
			142,
			165,
			195,
			217,
			232,
			255,
			285,
			307,
			322,
			345,
			370 };
	}

	/**
	 * Starts at 1 for each new instance, so a homing missile's first heading is 90 degrees.
	 */
	private int shotCount = 1;

	private Missile(int x, int y, boolean homing, short power, int skillId, int damage, int element,GameClient target) {
		targetKind = TARGET_CHARACTER;
		this.x = x;
		this.y = y;
		this.homing = homing;
		this.skillId = skillId;
		this.damage = damage;
		this.element = element;
		this.target = target;
		if (homing) {
			setAngle(90 * shotCount);
			shotCount++;
			if (shotCount > 3) {
				shotCount = 1;
			}

		} else {
			// A non-homing missile starts at heading 240 when it spawns to the right of the
			// target, and at 300 otherwise.
			if (x > target.x) {
				setAngle(240);
			} else {
				setAngle(300);
			}
		}
	}

	private Missile(int x, int y, Destination dest) {
		targetKind = TARGET_POINT;
		this.x = x;
		this.y = y;
		destination = dest;
		if (x > dest.x) {
			setAngle(240);
		} else {
			setAngle(300);
		}

		speed = 256;
		angle = 180;
		offsetX = speed * Trig.cos(angle) >> 10;
		offsetY = speed * Trig.sin(angle) >> 10;
	}

	public final void update() {
		
		// Adds one trail effect per tick, with type chosen by power band: above 100 gives type 2,
		// 51 to 100 gives 5, 31 to 50 gives 4, 1 to 30 gives 3, and 0 or below gives none.
		if (power > 100) {
			Effect eff = new Effect(x, y, 2);
			effs.addElement(eff);
		} else if (power > 50 && power <= 100) {
			Effect eff = new Effect(x, y, 5);
			effs.addElement(eff);
		} else if (power > 30 && power <= 50) {
			Effect eff = new Effect(x, y, 4);
			effs.addElement(eff);
		} else if (power > 0 && power <= 30) {
			Effect eff = new Effect(x, y, 3);
			effs.addElement(eff);
		}
		
			Missile disable = this;
			int dx, dy;
			if (disable.target != null) {
				dx = disable.target.x - disable.x;
				// Aims at the target's vertical middle by subtracting half its height.
				dy = disable.target.y - (disable.target.height >> 1) - disable.y;
				// For character targets, age also rises in the block below, so it climbs by 2 per
				// update and the 60-tick limit is reached after 31 updates.
				disable.age++;
				if ((Trig.abs(dx) < 16 && Trig.abs(dy) < 16)
						|| disable.age > 60) {
					
				} else {
					int at = Trig.angleOf(dx, dy);
					// The heading turns only when the target lies within 90 degrees of it, or is
					// farther than 64 units (squared distance over 4096).
					if (Math.abs(at - disable.angle) < 90 || dx * dx + dy * dy > 64 * 64) {
						if (Math.abs(at - disable.angle) < 15) {
							disable.angle = at;
						} else if (at - disable.angle >= 0 && at - disable.angle < 180 || at - disable.angle < -180) {
							disable.angle = Trig.normalizeAngle(disable.angle + 15);
						} else {
							disable.angle = Trig.normalizeAngle(disable.angle - 15);
						}
					}
					// Speed grows by 1024 per tick while below 8192. Starting from 256 it reaches
					// 7424 and then 8448, where it stops.
					if (disable.speed < 8192) {
						disable.speed += 4 * 256;
					}
					disable.offsetX = disable.speed * Trig.cos(disable.angle) >> 10;
					disable.offsetY = disable.speed * Trig.sin(disable.angle) >> 10;
					// Each step moves 1/1024 of the remaining distance plus the heading offset,
					// also divided by 1024.
					int dnx = (dx + disable.offsetX) >> 10;
					disable.x += dnx;
					int dny = (dy + disable.offsetY) >> 10;
					disable.y += dny;
					// pick the sprite direction from the angle of the step just taken
					int at2 = Trig.angleOf(dnx, -dny);
					int ai = 0;
					for (int n = 0; n < angleBounds.length - 1; n++) {
						// For example, an angle of 100 falls between 75 and 105, giving bucket 4,
						// frame 0 and imageId 6. Bucket 16 (345 to 370) wraps to 0.
						if (at2 >= angleBounds[n] && at2 <= angleBounds[n + 1]) {
							ai = n;
							if (ai >= 16) {
								ai = 0;
							}
							break;
						}
					}
					disable.angleIndex = ai;
					disable.frame = frameCycle[disable.angleIndex];
					
					imageId = frameMap[disable.angleIndex];
				}
			}

		dx = 0;
		dy = 0;
		if (targetKind == TARGET_CHARACTER) {
			dx = target.x - x;
			dy = target.y -10 - y;
			age++;
			
			// For targets in state 5 or 14, the missile also jumps halfway to the target's
			// position each tick.
			if(target.state == 5 || target.state == 14){
				x += (target.x  - x)/2;
				y += (target.y - y )/2;
			}
			
			// Arrival means both axis gaps are under 16 units. Returning right away skips the step
			// and the trail upkeep for that tick.
			if ((Trig.abs(dx) < 16 && Trig.abs(dy) < 16)
					|| age > 60) {
				target.onHit(damage, element, homing , skillId);
				
				effects.removeElement(this);
				return;
			}
		} else if (targetKind == TARGET_POINT) {
			dx = destination.x - x;
			dy = destination.y - 10 - y;
			age++;
			if ((Trig.abs(dx) < 16 && Trig.abs(dy) < 16)
					|| age > 60) {
				destination.onReached();
				effects.removeElement(this);
				return;
			}
		}
		int at = Trig.angleOf(dx, dy);
		// Applies the same turn rule as the block above, this time aimed 10 units above the target
		// or destination.
		if (Math.abs(at - angle) < 90 || dx * dx + dy * dy > 64 * 64) {
			if (Math.abs(at - angle) < 15) {
				angle = at;
			} else if (at - angle >= 0 && at - angle < 180 || at - angle < -180) {
				angle = Trig.normalizeAngle(angle + 15);
			} else {
				angle = Trig.normalizeAngle(angle - 15);
			}
		}
		int dnx = (dx + offsetX) >> 10;
		x += dnx;
		int dny = (dy + offsetY) >> 10;
		y += dny;
		
		// Each trail effect is updated every tick and removed once its age passes 3.
		for(int i = 0;i< effs.size() ; i++){
			Effect eff = (Effect) effs.elementAt(i);
			eff.update();
			if (eff.age > 3) 			{
				effs.removeElementAt(i);
			}
		}
			
	}

	public final void draw(ScaledGraphics g) {
		
		// A non-homing missile draws from the missile sheet sized by power. Above 100 it uses 31
		// by 23 cells stacked vertically and chosen by frame. It then draws the shared trail.
		if(!homing){
		if (power > 100) {
			g.drawRegion(GameLists.missileImage, 0, frame * 23, 31, 23, imageId, x, y, 0);
		} else if (power > 50 && power <=100) {
			g.drawRegion(GameLists.missileImage, 0, 0, 14, 14, imageId, x, y, 0);
		} else if (power > 30 && power <= 50) {
				g.drawRegion(GameLists.missileImage, 0, 0, 8, 8, imageId, x, y, 0);
		} else if (power > 0 && power <= 30) {
				g.drawRegion(GameLists.missileImage, 0, 0, 8, 8, imageId, x, y, 0);
		}		
		for(int i = 0;i< effs.size() ; i++){
			Effect eff = (Effect) effs.elementAt(i);
			if(eff != null)
			eff.draw(g);
			
		}
		
		
		return;
		}
		// A homing missile's image comes from its skillId and the global frame counter. For skill
		// 114, count mod 7 of 0 to 3 draws 1299 and 4 to 6 draws 1307. Skill ids not listed draw
		// nothing.
		int angleIndex = MainLoop.frameCount % 7;
		if(skillId == 114){
			if ((angleIndex) < 4) {
				Painter.drawEffect(g, 1299,x, y, 0, 3);
				return;
			}
			Painter.drawEffect(g, 1307,x, y, 0, 3);
			return;
		}else if(skillId == 115 ){
			// Phases 0 to 15 split into four 4-tick images, and phases 16 to 19 draw nothing.
			angleIndex = MainLoop.frameCount % 20;
			if ((angleIndex) < 4) {
				Painter.drawEffect(g, 1379,x, y, 0, 3);
				return;
			}if ((angleIndex) < 8) {
				Painter.drawEffect(g, 1380,x, y, 0, 3);
				return;
			}
			if ((angleIndex) < 12) {
				Painter.drawEffect(g, 1379,x, y, 0, 3);
				return;
			}
			if ((angleIndex) < 16) {
				Painter.drawEffect(g, 1382,x, y, 0, 3);
				return;
			}
		}else if(skillId == 116 ){
			angleIndex = MainLoop.frameCount % 17;
			if ((angleIndex) < 4) {
				Painter.drawEffect(g, 1399,x, y, 0, 3);
				return;
			}if ((angleIndex) < 8) {
				Painter.drawEffect(g, 1400,x, y, 0, 3);
				return;
			}
			if ((angleIndex) < 12) {
				Painter.drawEffect(g, 1401,x, y, 0, 3);
				return;
			}
			if ((angleIndex) < 16) {
				Painter.drawEffect(g, 1402,x, y, 0, 3);
				return;
			}
		}else if(skillId == 139){
			angleIndex = MainLoop.frameCount % 20;
			if ((angleIndex) < 4) {
				Painter.drawEffect(g, 1459,x, y, 0, 3);
				return;
			}if ((angleIndex) < 8) {
				Painter.drawEffect(g, 1380,x, y, 0, 3);
				return;
			}
			if ((angleIndex) < 12) {
				Painter.drawEffect(g, 1461,x, y, 0, 3);
				return;
			}
			if ((angleIndex) < 16) {
				Painter.drawEffect(g, 1382,x, y, 0, 3);
				return;
			}
		}else if(skillId == 144 || skillId == 163 ){
			angleIndex = MainLoop.frameCount % 20;
			if ((angleIndex) < 4) {
				Painter.drawEffect(g, 1459,x, y, 0, 3);
				return;
			}if ((angleIndex) < 8) {
				Painter.drawEffect(g, 1380,x, y, 0, 3);
				return;
			}
			if ((angleIndex) < 12) {
				Painter.drawEffect(g, 1461,x, y, 0, 3);
				return;
			}
			if ((angleIndex) < 16) {
				Painter.drawEffect(g, 1382,x, y, 0, 3);
				return;
			}
		}
			
		}
		
public static void clears(){
	// Leaves every static array and the trail list null, so cinitclone must run again before any
	// missile updates or draws.
	effs     = null;
	frameCycle     = null;
	frameMap     = null;
	angleBounds     = null;
	power = 0;
	imageId = 0;
}
}
