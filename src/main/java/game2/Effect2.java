/*
 * Short-lived animations kept in the shared effects list. Each spawn method builds one and appends
 * it, paint draws the current frame at a fixed point or on a followed client, and update advances
 * frames and removes the effect when it is done. An effect ends either after a repeat count,
 * checked at the end of each cycle, or at a wall-clock expiry for timed effects. When a type-120
 * animation finishes, GameState.busy is cleared.
 */
package game2;

import game2.main.GameState;

public final class Effect2 extends EffectBase
{
    private Animation animation;
    private int frame;
    private int x;
    private int y;
    private int scale = 1;
    private GameClient follow;
    private short repeats = 0;
    /**
     * Zero means no time limit; spawnTimed sets it to an absolute time in milliseconds.
     */
    private long expireAt = 0;

    public static void spawn(int animId, int x, int y, int repeats)
    {
        final Effect2 e = new Effect2();
        e.animation = GameLists.animations[animId];
        e.x = x;
        e.y = y;
        e.repeats = (short) repeats;
        effects.addElement(e);
    }

    public static void spawnScaled(int animId, int x, int y, int repeats, byte scale)
    {
        final Effect2 e = new Effect2();
        e.animation = GameLists.animations[animId];
        e.x = x;
        e.y = y;
        e.repeats = (short) repeats;
        e.scale = scale;
        effects.addElement(e);
    }

    public static void spawnFollow(int animId, GameClient sc, int repeats)
    {
        final Effect2 e = new Effect2();
        e.animation = GameLists.animations[animId];
        e.follow = sc;
        e.repeats = (short) repeats;
        effects.addElement(e);
    }

    public static void spawnTimed(int animId, GameClient sc, int seconds)
    {
        final Effect2 e = new Effect2();
        e.animation = GameLists.animations[animId];
        e.follow = sc;
        e.expireAt = System.currentTimeMillis() + (seconds * 1000);
        effects.addElement(e);
    }

    public final void paint(ScaledGraphics g2)
    {
        // A followed client moves the effect on every paint.
        if (follow != null)
        {
            x = follow.x;
            y = follow.y;
        }
        // Only the horizontal frame offset is multiplied by scale; with scale 2 and dx 5 the frame
        // is drawn 10 to the right of x.
        final int tx = x + (animation.frames[frame].dx * scale);
        final int ty = y + animation.frames[frame].dy;
        if (GameState.isVisible(tx, ty))
        {
            Painter.draw(g2, animation.frames[frame].image, tx, ty, (scale == 1) ? 0 : 2, 3);
        }
    }

    public final void update()
    {
        if (expireAt != 0)
        {
            frame++;
            if (frame >= animation.frames.length)
            {
                frame = 0;
            }

            // Timed effects loop their frames regardless of repeats and leave only once the expiry
            // time has passed.
            if ((System.currentTimeMillis() - expireAt) > 0)
            {
                if (animation.type == 120)
                {
                    GameState.busy = false;
                }
                effects.removeElement(this);
            }
        } else
        {
            frame++;
            if (frame >= animation.frames.length)
            {
                // Example: repeats 2 on a four-frame animation plays frames 0 to 3 twice and then
                // removes the effect; repeats of 0 or less end it after one pass.
                repeats--;
                if (repeats <= 0)
                {
                    if (animation.type == 120)
                    {
                        GameState.busy = false;
                    }
                    effects.removeElement(this);
                } else
                {
                    frame = 0;
                }
            }
        }
        // Every 11th tick, effects following a client that is neither the current one nor still in
        // GameLists.clients are dropped.
        if ((GameState.tick % 11) == 0)
        {
            if (follow != null && follow != GameClient.current() && !GameLists.clients.contains(follow))
            {
                effects.removeElement(this);
            }
        }
    }
}
