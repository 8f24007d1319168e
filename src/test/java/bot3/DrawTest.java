/*
 * Checks what the mod draws and two of its helpers against the running game: route lines on the
 * map, ScaledGraphics scaling, projectile and sprite effects, and SMS sending through TimedItem.
 * Map painting is measured by rendering ItemSettingsMenu.draw into an off-screen image and
 * counting the pixels of one color. Setup walks into the forest and moves to (300, 220), then
 * waits until MapView.offsetX has the view centred on the character, so every render in the class
 * sees the same part of the map.
 */
package bot3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import bot3.main.GameScreens;

public class DrawTest {
    @BeforeClass
    public static void enter() throws Exception {
        GameRunner.enterGame();
        GameRunner.walkToForest();
        GameActions.move(300, 220);
        GameRunner.waitFor("the view on the character", new GameRunner.Condition() {
            public boolean holds() {
                // The view counts as centred when its left edge sits half a screen width left of
                // the character's x.
                return MapView.offsetX == 300 - GameScreens.mainScreen.getWidth() / 2;
            }
        });
    }

    /** How many pixels of this color the game's map painting draws. */
    private static int pixels(int color) {
        // An image the size of the main screen makes the count cover what the player sees.
        Image image = Image.createImage(GameScreens.mainScreen.getWidth(), GameScreens.mainScreen.getHeight());
        ItemSettingsMenu.draw(new ScaledGraphics(image.getGraphics()));
        int[] rgb = new int[image.getWidth() * image.getHeight()];
        image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        int n = 0;
        // getRGB returns ARGB, so the alpha byte is masked off before comparing: opaque yellow
        // 0xFFFFFF00 becomes 0xFFFF00.
        for (int i = 0; i < rgb.length; i++)
            if ((rgb[i] & 0xFFFFFF) == color)
                n++;
        return n;
    }

    @Test
    public void routeLinesRunToTheEliteAndTheLeader() throws Exception {
        // Counts taken before the route lines are on serve as a baseline for the map's own pixels
        // of these colors; each color must then gain more than 20 pixels, and turning the lines
        // off restores the first count exactly.
        int elite = pixels(0xFFFF00), leader = pixels(0xFFD100);
        GameRunner.premium("Bật chỉ đường");
        assertTrue(pixels(0xFFFF00) > elite + 20);
        assertTrue(pixels(0xFFD100) > leader + 20);
        GameRunner.premium("Tắt chỉ đường");
        assertEquals(elite, pixels(0xFFFF00));
    }

    @Test
    public void scaledGraphicsScalesWhatItDraws() {
        Image image = Image.createImage(20, 20);
        ScaledGraphics g = new ScaledGraphics(image.getGraphics());
        // scale is static and is reset to 1 before the checks. At scale 2 fillRect(2, 2, 3, 3)
        // covers x and y from 4 through 9. So (9, 9) is red, while (10, 10) and (3, 3) keep the
        // fresh image's white.
        ScaledGraphics.scale = 2;
        g.setColor(0xFF0000);
        g.fillRect(2, 2, 3, 3);
        ScaledGraphics.scale = 1;
        int[] rgb = new int[400];
        image.getRGB(rgb, 0, 20, 0, 0, 20, 20);
        assertEquals(0xFF0000, rgb[9 * 20 + 9] & 0xFFFFFF);
        assertEquals(0xFFFFFF, rgb[10 * 20 + 10] & 0xFFFFFF);
        assertEquals(0xFFFFFF, rgb[3 * 20 + 3] & 0xFFFFFF);
    }

    @Test
    public void aProjectileFliesToItsTargetHitsItAndEnds() throws Exception {
        // The second character on the map is made the player target, so Attacker aims its attack
        // at it.
        final GameState kenji = (GameState) MapView.chars.elementAt(1);
        GameState.current().targetPlayer = kenji;
        GameActions.TuDanh = true;
        // Attacker runs in its own thread only while TuDanh is set, and is switched off once the
        // first effect appears.
        new Thread(new Attacker()).start();
        GameRunner.waitFor("a projectile", new GameRunner.Condition() {
            public boolean holds() {
                return EffectBase.effects.size() > 0;
            }
        });
        // Clearing the switch and the target stops further attacks, so the effect list can empty.
        GameActions.TuDanh = false;
        GameState.current().targetPlayer = null;
        GameRunner.waitFor("the hit", new GameRunner.Condition() {
            public boolean holds() {
                // The target records the hit when the projectile reaches it, with the damage the
                // test expects.
                return kenji.hitTime > 0 && kenji.hitDamage == 400;
            }
        });
        GameRunner.waitFor("the effects to end", new GameRunner.Condition() {
            public boolean holds() {
                return EffectBase.effects.size() == 0;
            }
        });
    }

    @Test
    public void aSpriteEffectPlaysOnTheCasterForItsTimeAndEnds() throws Exception {
        // Using a skill puts a single SpriteEffect on the caster, which the next wait checks.
        ChatManager.getInstance().useSkill();
        GameRunner.waitFor("the sprite", new GameRunner.Condition() {
            public boolean holds() {
                return EffectBase.effects.size() == 1 && EffectBase.effects.elementAt(0) instanceof SpriteEffect;
            }
        });
        // Drawing the live sprite once into a scratch image runs its draw path while the effect is
        // still playing.
        Image image = Image.createImage(50, 50);
        ((EffectBase) EffectBase.effects.elementAt(0)).draw(new ScaledGraphics(image.getGraphics()));
        // The 4000 ms limit bounds how long the sprite may play before it must leave the effect
        // list.
        GameRunner.waitFor("the sprite to end", new GameRunner.Condition() {
            public boolean holds() {
                return EffectBase.effects.size() == 0;
            }
        }, 4000);
    }

    @Test
    public void smsIsSentToAValidAddressAndFailsOtherwise() throws Exception {
        final String[] result = new String[1];
        // The listener keeps the argument of whichever action runs, so "sent" or "failed" tells
        // the two outcomes apart.
        ActionListener listener = new ActionListener() {
            public void perform(int id, Object arg) {
                result[0] = (String) arg;
            }
        };
        TimedItem.sendSms("xin chào", "sms://5551234", new Action("Đã gửi", listener, 1, "sent"), new Action("Lỗi", listener, 2, "failed"));
        GameRunner.waitFor("sent", new GameRunner.Condition() {
            public boolean holds() {
                return "sent".equals(result[0]);
            }
        });
        // Clearing the result keeps the second wait from passing on the first call's value.
        result[0] = null;
        // Without the scheme the send is expected to fail and run the second action.
        TimedItem.sendSms("xin chào", "5551234", new Action("Đã gửi", listener, 1, "sent"), new Action("Lỗi", listener, 2, "failed"));
        GameRunner.waitFor("failed", new GameRunner.Condition() {
            public boolean holds() {
                return "failed".equals(result[0]);
            }
        });
    }
}
