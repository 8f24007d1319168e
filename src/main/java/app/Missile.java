/*
 * Homing projectile stored in EffectBase.missiles. spawn aims it at a GameClient unit (targetType
 * 0) and spawnOnTarget at a MapTarget point (targetType 1). Each update steers it toward its
 * target and moves it. It is removed on arrival or once age passes 60, calling hit or reach first.
 * draw picks a sprite by level, or an animation by skillId for skill shots. level, the effects
 * trail, frameId and the lookup tables are static and shared by every live missile. Motion uses
 * fixed point: speed times a TrigTable value is shifted right by 10.
 */
package app;

import java.util.Vector;

public final class Missile extends EffectBase {
  // 坐标和位移
  private int heading; // 飞行角度
  private int offsetX; // X方向偏移量
  private int offsetY; // Y方向偏移量
  /**
   * Grows by 1024 per steering step while under 8192: 256, 1280, …, 7424, 8448, after which it
   * stops growing.
   */
  private short speed = 256; // 移动速度
  private int x;
  private int y;
  /**
   * A unit-targeted missile has a non-null target, so both update blocks increment age, giving 2
   * per call; it hits after about 31 calls (age 62 > 60). A MapTarget missile ages by 1 and stops
   * after 61 calls.
   */
  private int age; // 存在时间
  private boolean flag = false;
  private int damage;
  private int skillParam;
  private GameClient target;
  private MapTarget targetPoint;
  private boolean isSkill;
  private int skillId;
  private int targetType; // 目标类型: 0=单位, 1=地图坐标点
  private int skillCounter = 1;
  /**
   * Static and overwritten by every spawn, so update and draw for all live missiles use the level
   * of the most recent spawn.
   */
  private static int level;

  /**
   * One trail list shared by all missiles: each update appends one Effect when level is positive
   * and drops effects whose frame exceeds 3.
   */
  private static Vector effects;

  private static int frameId;
  private int frameIndex = 0;
  private int animIndex;
  private static byte[] frameTypes;
  private static int[] frameSpeeds;
  private static int[] angleBounds;

  static { // 模块初始化
	  Static.regClass(48);
	  cinitclone();
	  }

  public static void cinitclone() {
    frameId = 0;
    effects = new Vector();
    frameTypes = new byte[] { 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0 };
    frameSpeeds = new int[] { 0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1 };
    // frameTypes gives the source row for drawRegion, frameSpeeds the transform argument it
    // receives, and angleBounds holds 18 edges that form 17 angle sectors.
    angleBounds = new int[] { 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370 };
  }
  
  // ========================
  //  角度与速度计算
  // ========================
  private void setAngle(int angle) {
    heading = angle;
    // Because >> 10 is an arithmetic shift, a negative product rounds toward negative infinity
    // rather than toward zero.
    offsetX = speed * TrigTable.cos(angle) >> 10;
    offsetY = speed * TrigTable.sin(angle) >> 10;
  }
  
  public static void spawn(int x, int y, boolean isSkill, short level, int skillId, int damage, int skillParam, GameClient target) {
    Missile.level = level;
    EffectBase.missiles.addElement(new Missile(x, y, isSkill, level, skillId, damage, skillParam, target));
  }

  public static void spawnOnTarget(int x, int y, MapTarget target) {
    EffectBase.missiles.addElement(new Missile(x, y, target));
  }

  private Missile(int x, int y, boolean isSkill, short level, int skillId, int damage, int skillParam, GameClient target) {
    this.targetType = 0; // 默认使用单位模式
    this.x = x;
    this.y = y;
    this.isSkill = isSkill;
    this.skillId = skillId;
    this.damage = damage;
    this.skillParam = skillParam;
    this.target = target;

    if (isSkill) {
      // Skill missiles take their angle from the counter and ignore the target's position.
      setAngle(skillCounter * 90);
      skillCounter++;
      if (skillCounter > 3) {
        skillCounter = 1;
      }
    } else if (x > target.x) {
      setAngle(240);
    } else {
      setAngle(300);
    }
  }

  private Missile(int x, int y, MapTarget targetPoint) {
    targetType = 1; // 地图坐标点模式
    this.x = x;
    this.y = y;
    this.targetPoint = targetPoint;

    // The angle chosen here is replaced just below, where heading is reset to 180 and the offsets
    // are recomputed, so point-targeted missiles start at 180.
    if (x > targetPoint.x) {
      setAngle(240);
    } else {
      setAngle(300);
    }

    // 重置速度并以 180 度作为初始方向
    speed = 256;
    heading = 180;
    offsetX = speed * TrigTable.cos(heading) >> 10;
    offsetY = speed * TrigTable.sin(heading) >> 10;
  }

  public final void update() {
    // Trail effect type by level band: above 100 gives 2, 51–100 gives 5, 31–50 gives 4, 1–30
    // gives 3, and level 0 or below adds nothing.
    if (level > 100) {
      Effect effect = new Effect(x, y, 2);
      effects.addElement(effect);
    } else if (level > 50 && level <= 100) {
      Effect effect = new Effect(x, y, 5);
      effects.addElement(effect);
    } else if (level > 30 && level <= 50) {
      Effect effect = new Effect(x, y, 4);
      effects.addElement(effect);
    } else if (level > 0 && level <= 30) {
      Effect effect = new Effect(x, y, 3);
      effects.addElement(effect);
    }

    if (target != null) {
      int dx = target.x - x;
      // Aims at the vertical middle of the target: y minus half its height.
      int dy = (target.y - (target.height >> 1)) - y;
      age++;

      // Steering here runs only while the target is at least 16 away on some axis and age is at
      // most 60.
      if ((TrigTable.abs(dx) >= 16 || TrigTable.abs(dy) >= 16) && age <= 60) {
        int targetAngle = TrigTable.angleTo(dx, dy);

        // The missile turns when the target is within 90 of the heading or farther than 64
        // (squared distance 4096); otherwise it keeps its course.
        if (Math.abs(targetAngle - heading) < 90 || dx * dx + dy * dy > 4096) {
          if (Math.abs(targetAngle - heading) < 15) {
            heading = targetAngle;
          } else if (targetAngle - heading >= 0 && targetAngle - heading < 180 || targetAngle - heading < -180) {
            heading = TrigTable.wrapAngle(heading + 15);
          } else {
            heading = TrigTable.wrapAngle(heading - 15);
          }
        }

        if (speed < 8192) {
          speed = (short) (speed + 1024);
        }

        offsetX = speed * TrigTable.cos(heading) >> 10;
        offsetY = speed * TrigTable.sin(heading) >> 10;
        // + binds tighter than >>, so this is (dx + offsetX) >> 10; for example, dx 2048 with
        // offsetX 0 moves 2.
        x += dx + offsetX >> 10;
        y += dy + offsetY >> 10;

        // y is negated before picking the animation sector, matching screen coordinates where y
        // grows downward.
        int angle = TrigTable.angleTo(dx + offsetX >> 10, -(dy + offsetY >> 10));
        animIndex = 0; // 初始化默认值

        // 根据角度选择动画帧
        for (int i = 0; i < angleBounds.length - 1; i++) {
          if (angle >= angleBounds[i] && angle <= angleBounds[i + 1]) {
            // The last sector (345–370) maps to 0, which also keeps the index inside the 16-entry
            // frameSpeeds array.
            animIndex = (i < 16) ? i : 0;
            break;
          }
        }

        frameIndex = frameTypes[animIndex];
        frameId = frameSpeeds[animIndex];
      }
    }

    int deltaX = 0;
    int deltaY = 0;

    // 处理目标移动
    if (targetType == 0) {
      deltaX = target.x - x;
      deltaY = (target.y - 10) - y;
      age++;

      // For target state 5 or 14, the missile also jumps halfway toward the target on each update.
      if (target.state == 5 || target.state == 14) {
        x += (target.x - x) / 2;
        y += (target.y - y) / 2;
      }

      // The hit lands when the missile is within 16 on both axes or once age exceeds 60; the
      // return skips the rest of the steering for the removed missile.
      if ((TrigTable.abs(deltaX) < 16 && TrigTable.abs(deltaY) < 16) || age > 60) {
        target.hit(damage, skillParam, isSkill, skillId);
        EffectBase.missiles.removeElement(this);
        return;
      }
    } else if (targetType == 1) {
      deltaX = targetPoint.x - x;
      deltaY = (targetPoint.y - 10) - y;
      age++;

      if ((TrigTable.abs(deltaX) < 16 && TrigTable.abs(deltaY) < 16) || age > 60) {
        targetPoint.reach();
        EffectBase.missiles.removeElement(this);
        return;
      }
    }

    // Second steering pass using the deltas from the block above, with the same 90/64/15 rules.
    int targetAngle = TrigTable.angleTo(deltaX, deltaY);

    if (Math.abs(targetAngle - heading) < 90 || deltaX * deltaX + deltaY * deltaY > 4096) {
      if (Math.abs(targetAngle - heading) < 15) {
        heading = targetAngle;
      } else if (targetAngle - heading >= 0 && targetAngle - heading < 180 || targetAngle - heading < -180) {
        heading = TrigTable.wrapAngle(heading + 15);
      } else {
        heading = TrigTable.wrapAngle(heading - 15);
      }
    }

    x += deltaX + offsetX >> 10;
    y += deltaY + offsetY >> 10;

    // Removing at i shifts the next effect into slot i, so that effect is not updated until the
    // next call.
    for (int i = 0; i < effects.size(); i++) {
      Effect effect = (Effect) effects.elementAt(i);
      effect.update();
      if (effect.frame > 3) {
        effects.removeElementAt(i);
      }
    }
  }

  public final void draw(Graphics2 g) {
    if (!isSkill) {
      // Only levels above 100 use frameIndex, as a 23-pixel row offset in the sheet; level 0 or
      // below draws no body, only the trail.
      if (level > 100) {
        g.drawRegion(GameLists.missileImage, 0, frameIndex * 23, 31, 23, frameId, x, y, 0);
      } else if (level > 50 && level <= 100) {
        g.drawRegion(GameLists.missileImage, 0, 0, 14, 14, frameId, x, y, 0);
      } else if (level > 30 && level <= 50) {
        g.drawRegion(GameLists.missileImage, 0, 0, 8, 8, frameId, x, y, 0);
      } else if (level > 0 && level <= 30) {
        g.drawRegion(GameLists.missileImage, 0, 0, 8, 8, frameId, x, y, 0);
      }

      for (int i = 0; i < effects.size(); i++) {
        Effect effect = (Effect) effects.elementAt(i);
        if (effect != null) {
          effect.draw(g);
        }
      }
    } else {
      // 技能弹道按帧轮换图像
      int frame = app.main.game.tick % 7;
      if (skillId == 114) {
        if (frame < 4) {
          Draw.drawFrame(g, 1299, x, y, 0, 3);
        } else {
          Draw.drawFrame(g, 1307, x, y, 0, 3);
        }
      } else {
        if (skillId == 115) {
          frame = app.main.game.tick % 20;
          if (frame < 4) {
            Draw.drawFrame(g, 1379, x, y, 0, 3);
          } else if (frame < 8) {
            Draw.drawFrame(g, 1380, x, y, 0, 3);
          } else if (frame < 12) {
            Draw.drawFrame(g, 1379, x, y, 0, 3);
          } else if (frame < 16) {
            Draw.drawFrame(g, 1382, x, y, 0, 3);
          }
        } else if (skillId == 116) {
          frame = app.main.game.tick % 17;
          if (frame < 4) {
            Draw.drawFrame(g, 1399, x, y, 0, 3);
          } else if (frame < 8) {
            Draw.drawFrame(g, 1400, x, y, 0, 3);
          } else if (frame < 12) {
            Draw.drawFrame(g, 1401, x, y, 0, 3);
          } else if (frame < 16) {
            Draw.drawFrame(g, 1402, x, y, 0, 3);
          }
        } else if (skillId == 139) {
          frame = app.main.game.tick % 20;
          if (frame < 4) {
            Draw.drawFrame(g, 1459, x, y, 0, 3);
          } else if (frame < 8) {
            Draw.drawFrame(g, 1380, x, y, 0, 3);
          } else if (frame < 12) {
            Draw.drawFrame(g, 1461, x, y, 0, 3);
          } else if (frame < 16) {
            Draw.drawFrame(g, 1382, x, y, 0, 3);
          }
        } else if (skillId == 144 || skillId == 163) {
          frame = app.main.game.tick % 20;
          if (frame < 4) {
            Draw.drawFrame(g, 1459, x, y, 0, 3);
          } else if (frame < 8) {
            Draw.drawFrame(g, 1380, x, y, 0, 3);
          } else if (frame < 12) {
            Draw.drawFrame(g, 1461, x, y, 0, 3);
          } else if (frame < 16) {
            Draw.drawFrame(g, 1382, x, y, 0, 3);
          }
        }
      }
    }
  }

  /**
   * Sets the shared statics to zero or null; cinitclone restores the tables and the effects list.
   */
  public static void clears() {
    level = 0;
    effects = null;
    frameId = 0;
    frameTypes = null;
    frameSpeeds = null;
    angleBounds = null;
  }
}
