/*
 * A sprite animation drawn on the map and held in the shared effects list inherited from
 * EffectBase. Factories create effects at a fixed spot, at a fixed spot with a horizontal scale,
 * following a GameState for a number of passes, or following one for a time. update advances one
 * frame per call and removes the effect when its passes run out, its time expires or its target
 * leaves the map. draw places the current frame relative to the effect's position.
 */
package bot3;

import bot3.main.World;

public final class SpriteEffect extends EffectBase
{

    private Animation sprite;
    private int frame;
    private int x;
    private int y;
    private int scale = 1;
    private GameState target;
    /**
     * hits counts full passes through the animation; an expireAt of 0 means the effect ends by
     * count, not by time.
     */
    private short hits = 0;
    private long expireAt = 0;

    
    public static void addAt(int sprite, int x, int y, int hits)
    {
        SpriteEffect effect = new SpriteEffect();
        effect.sprite = MapView.sprites[sprite];
        effect.x = x;
        effect.y = y;
        effect.hits = (short)hits;
        effects.addElement(effect);
    }

    public static void addScaled(int sprite, int x, int y, int hits, byte scale)
    {
        SpriteEffect effect = new SpriteEffect();
        effect.sprite = MapView.sprites[sprite];
        effect.x = x;
        effect.y = y;
        effect.hits = (short)hits;
        effect.scale = scale;
        effects.addElement(effect);
    }
    
    public static void addFollow(int sprite, GameState state, int hits)
    {
        SpriteEffect effect = new SpriteEffect();
        effect.sprite = MapView.sprites[sprite];
        effect.target = state;
        effect.hits = (short)hits;
        effects.addElement(effect);
    }

    public static void addTimed(int sprite, GameState state, int time)
    {
        SpriteEffect effect = new SpriteEffect();
        effect.sprite = MapView.sprites[sprite];
        effect.target = state;
        // time is in seconds, so 3 makes the effect expire 3000 ms after creation.
        effect.expireAt = System.currentTimeMillis() + time * 1000;
        effects.addElement(effect);
    }

    public final void draw(ScaledGraphics g)
    {
        if (target != null)
        {
            // A following effect copies its target's position on every draw.
            x = target.x;
            y = target.y;
        }
        // Only the horizontal offset is multiplied by scale; the draw mode passed on is 0 at scale
        // 1 and 2 otherwise.
        int px = x + sprite.frames[frame].dx * scale;
        int py = y + sprite.frames[frame].dy;
        // The frame is skipped whenever World.isFree rejects its position.
        if(World.isFree(px, py))
        Painter.drawSprite(g, sprite.frames[frame].index, px, py, scale == 1 ? 0 : 2, 3);
    }

    public final void update()
    {        
        // A timed effect loops its animation until the time passes and ignores hits.
        if (expireAt != 0)
        {
            frame++;
            if (frame >= sprite.frames.length)
                frame = 0;
            if (System.currentTimeMillis() - expireAt > 0)
            {
                // Removing a type-120 sprite also clears World.paused.
                if (sprite.type == 120)
                    World.paused = false;
                effects.removeElement(this);
            }
        }
        else 
        {
            frame++;
            if (frame >= sprite.frames.length)
            {
                // With hits 2 the animation plays twice: after the first pass hits drops to 1 and
                // the frame resets. A value of 0 or 1 gives one pass.
                hits--;
                if (hits <= 0)
                {
                    if (sprite.type == 120)
                        World.paused = false;
                    effects.removeElement(this);
                }
                else
                    frame = 0;
            }
        }

        // Every 11th tick, a following effect is dropped once its target is neither the current
        // state nor in MapView.chars, even mid-animation.
        if ((World.tick % 11 == 0) && target != null && target != GameState.current() && !MapView.chars.contains(target))
        {
            effects.removeElement(this);
        }
    }
}
