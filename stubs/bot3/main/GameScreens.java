package bot3.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import bot3.ChatManager;
import bot3.EffectBase;
import bot3.GameState;
import bot3.ItemSettingsMenu;
import bot3.MapView;
import bot3.Mob;
import bot3.ObjList;
import bot3.ScaledGraphics;

/**
 * Stand-in for the game client's main screen: it draws the map (through ItemSettingsMenu.draw, which
 * adds the mod's route lines), the effects and the messages, 20 times a second. Arrow keys walk,
 * fire focuses the nearest mob and attacks the focused one, the Menu command opens the game's menu
 * (in full-screen mode, either soft key does). It also owns text entry.
 */
public class GameScreens extends Canvas implements CommandListener, Runnable {
    public static GameScreens mainScreen;
    public static String status = "";
    public boolean textEntryDone;
    private final Command menuCommand = new Command("Menu", Command.SCREEN, 1);
    private long lastAttack;

    public GameScreens() {
        addCommand(menuCommand);
        setCommandListener(this);
        new Thread(this).start();
    }

    public void onTextEntered(String text) {
        Screen.inputForm.submit(text);
    }

    public void commandAction(Command c, Displayable d) {
        Screen.menu.showMenu(Screen.gameMenu());
    }

    public void run() {
        while (true) {
            tick();
            repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }

    /** One frame: the view follows the character, the effects move, and the character fights its focus in state 4. */
    void tick() {
        World.tick++;
        GameState me = GameState.current();
        MapView.offsetX = me.x - getWidth() / 2;
        MapView.offsetY = me.y - getHeight() / 2;
        Object[] effects = new Object[EffectBase.effects.size()];
        EffectBase.effects.copyInto(effects);
        for (int i = 0; i < effects.length; i++)
            ((EffectBase) effects[i]).update();
        if (me.target != null && (me.target.state == 0 || me.target.hp <= 0 || me.target.posX < 0)) {
            me.target = null;
            if (me.state == 4)
                me.state = 0;
        }
        if (me.state == 4 && me.playerName != null) {
            if (me.target == null)
                me.target = nearestMob(me, 100);
            if (me.target == null)
                me.state = 0;
            else if (System.currentTimeMillis() - lastAttack >= 500) {
                lastAttack = System.currentTimeMillis();
                ObjList mobs = new ObjList();
                mobs.addElement(me.target);
                ChatManager.getInstance().attack(mobs, new ObjList(), 1);
            }
        }
        if (GameState.skillCast) {
            GameState.skillCast = false;
            ChatManager.getInstance().selectSkill(me.player.client.skillId);
        }
        GameState.needRefresh = false;
    }

    private static Mob nearestMob(GameState me, int range) {
        Mob nearest = null;
        int best = range * range;
        for (int i = 0; i < MapView.mobs.size(); i++) {
            Mob mob = (Mob) MapView.mobs.elementAt(i);
            int dx = mob.posX - me.x, dy = mob.posY - me.y;
            if (mob.state != 0 && mob.hp > 0 && mob.posX >= 0 && dx * dx + dy * dy <= best) {
                best = dx * dx + dy * dy;
                nearest = mob;
            }
        }
        return nearest;
    }

    protected void keyPressed(int keyCode) {
        GameState me = GameState.current();
        Screen.noticeShown = false;
        // the soft keys, which come here as keys in full-screen mode
        if (keyCode == -6 || keyCode == -7) {
            commandAction(menuCommand, this);
            return;
        }
        switch (getGameAction(keyCode)) {
            case UP:
                me.moveTo(me.x, Math.max(0, me.y - 12));
                break;
            case DOWN:
                me.moveTo(me.x, me.y + 12);
                break;
            case LEFT:
                me.moveTo(Math.max(0, me.x - 12), me.y);
                break;
            case RIGHT:
                me.moveTo(me.x + 12, me.y);
                break;
            case FIRE:
                if (me.target != null)
                    me.state = 4;
                else
                    me.target = nearestMob(me, 200);
                break;
        }
    }

    protected void keyRepeated(int keyCode) {
        keyPressed(keyCode);
    }

    protected void paint(Graphics g) {
        ScaledGraphics sg = new ScaledGraphics(g);
        ItemSettingsMenu.draw(sg);
        sg.translate(-MapView.offsetX, -MapView.offsetY);
        Object[] effects = new Object[EffectBase.effects.size()];
        EffectBase.effects.copyInto(effects);
        for (int i = 0; i < effects.length; i++)
            ((EffectBase) effects[i]).draw(sg);
        sg.translate(MapView.offsetX, MapView.offsetY);
        Screen.paint(g, getWidth(), getHeight());
    }
}
