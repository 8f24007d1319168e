/*
 * Short-lived animation entities that draw one frame of a shared Animation on each paint and
 * advance that frame on each update. They live in the shared entities list until they finish. Four
 * factory methods create an effect at a fixed point, at a fixed point with a direction, attached
 * to a GameContext whose position it follows, or attached for a set number of seconds. An effect
 * ends when its loop count runs out, or when its expiry time passes if one was set. An anchored
 * effect is also dropped once its anchor is neither the current context nor in the active list.
 */
package game4;

import j.main.GameClock;

public final class AnimEffect
    extends GameEntity {
  private Animation animation;
  private int frame;
  private int x, y;
  /**
   * A value of 1 draws unmirrored and passes drawing mode 0. Any other value negates each frame's
   * x offset and passes mode 2.
   */
  private int direction = 1;
  private GameContext anchor;
  private short loops = 0;
  /**
   * Zero means the effect is loop-counted. A nonzero value switches update to time-based removal,
   * and loops is then ignored.
   */
  private long expireTime = 0;

  public AnimEffect() {
  }

  public static void addAnimation(int animId, int x, int y, int loops) {
    AnimEffect anim = new AnimEffect();
    anim.animation = GameLists.animations[animId];
    anim.x = x;
    anim.y = y;
    anim.loops = (short) loops;
    entities.addElement(anim);
  }

  public static void addDirectedAnimation(int animId, int x, int y, int loops, byte
                                          direction) {
    AnimEffect anim = new AnimEffect();
    anim.animation = GameLists.animations[animId];
    anim.x = x;
    anim.y = y;
    anim.loops = (short) loops;
    anim.direction = direction;
    entities.addElement(anim);
  }

  public static void addAnchoredAnimation(int animId,
                                          GameContext anchor, int loops) {
    AnimEffect anim = new AnimEffect();
    anim.animation = GameLists.animations[animId];
    anim.anchor = anchor;
    anim.loops = (short) loops;
    entities.addElement(anim);
  }

  public static void addTimedAnimation(int animId, GameContext anchor,
                                       int seconds) {
    AnimEffect anim = new AnimEffect();
    anim.animation = GameLists.animations[animId];
    anim.anchor = anchor;
    // For example, seconds 3 gives an expiry 3000 ms after now. loops stays 0, which the timed
    // branch of update never reads.
    anim.expireTime = System.currentTimeMillis() + (seconds * 1000);
    entities.addElement(anim);
  }

  public final void paint(ScaledGraphics g) {
    // Anchored effects copy the anchor's position on every paint, so the stored x and y only
    // matter for unanchored ones.
    if (this.anchor != null) {
      this.x = this.anchor.posX;
      this.y = this.anchor.posY;
    }
    int drawX = this.x
        + (this.animation.frames[this.frame].offsetX * this.direction);
    int drawY = this.y + this.animation.frames[this.frame].offsetY;
    if (GameClock.isOnScreen(drawX, drawY)) {
      Sprites.drawSprite(g,
                         this.animation.frames[this.frame].imageId,
                         drawX,
                         drawY,
                         this.direction == 1 ? 0 : 2, 3);
    }
  }

  public final void update() {
    if (this.expireTime != 0) {
      this.frame++;
      if (this.frame >= this.animation.frames.length) {
        this.frame = 0;
      }
      if (System.currentTimeMillis() - this.expireTime > 0) {
        if (this.animation.id == 120) {
          GameClock.busy = false;
        }
        entities.removeElement(this);
      }
    }
    else {
      this.frame++;
      if (this.frame >= this.animation.frames.length) {
        this.loops--;
        // The count is checked only after the last frame, so loops of 0 or below still plays one
        // full pass. For example, loops 2 plays all frames twice and then removes the effect.
        if (this.loops <= 0) {
          if (this.animation.id == 120) {
            GameClock.busy = false;
          }
          entities.removeElement(this);
        }
        else {
          this.frame = 0;
        }
      }
    }
    // This check runs only on every 11th tick. It removes effects whose anchor has left play, and
    // applies to both timed and loop-counted effects.
    if (GameClock.tick % 11 == 0
        && this.anchor != null
        && this.anchor != GameContext.current()
        && !GameLists.activeContexts.contains(this.anchor)) {
      entities.removeElement(this);
    }
  }
}
