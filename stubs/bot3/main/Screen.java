package bot3.main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.List;

import bot3.Action;
import bot3.ActionListener;
import bot3.ChatManager;
import bot3.Credentials;
import bot3.GameState;
import bot3.InputForm;
import bot3.Item;
import bot3.MapView;
import bot3.Npc;
import bot3.ObjList;
import bot3.PremiumMenu;
import bot3.ServerConnection;

/**
 * Stand-in for the game client's screen manager: the menus (an LCDUI List each), the messages drawn
 * on the main screen (each also printed once), the dialogs, and the game's own menu commands. Its one
 * instance, MapView.overlay(), runs the ids the mod's cMenu does not handle.
 */
public class Screen {
    public static final Menu menu = new Menu();
    public static final InputForm inputForm = new InputForm();
    public static boolean noticeShown;
    public static String alert = "";
    public static String info = "";
    private static long alertTime;
    private static long infoTime;

    /** The game's menu, with the mod's entries put in by PremiumMenu.menu. */
    public static ObjList gameMenu() {
        ObjList list = new ObjList();
        list.addElement(new Action("Hành trang", 1));
        list.addElement(new Action("Nhân vật", 2));
        list.addElement(new Action("NPC", 6));
        list.addElement(new Action("Khu vực", 3));
        list.addElement(new Action("Kết nối lại", 4));
        list.addElement(new Action("Thoát", 5));
        PremiumMenu.menu(list);
        return list;
    }

    public static void showAlert(String text) {
        if (!text.equals(alert))
            System.out.println("Screen alert: " + text);
        alert = text;
        alertTime = System.currentTimeMillis();
    }

    public static void showInfo(String text) {
        if (!text.equals(info))
            System.out.println("Screen info: " + text);
        info = text;
        infoTime = System.currentTimeMillis();
        noticeShown = false;
    }

    /** A question with two answers. */
    public static void prompt(String text, final Action yes, final Action no) {
        Form form = new Form("");
        form.append(text);
        final Command yesCommand = new Command(yes.label, Command.OK, 1);
        form.addCommand(yesCommand);
        form.addCommand(new Command(no.label, Command.CANCEL, 1));
        form.setCommandListener(new CommandListener() {
            public void commandAction(Command c, Displayable d) {
                (c == yesCommand ? yes : no).activate();
            }
        });
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    /** The handler that closes the dialog. */
    public static ActionListener getListener() {
        return new ActionListener() {
            public void perform(int id, Object arg) {
                closeDialog();
            }
        };
    }

    public static void closeDialog() {
        Display.getDisplay(GameMidlet.instance).setCurrent(GameScreens.mainScreen);
    }

    public static void reconnect() {
        if (!ServerConnection.getInstance().isConnected())
            GameScreens.status = "Đang kết nối...";
        ServerConnection.getInstance().connect(GameMidlet.setting("game.server", null));
    }

    /** A text with a title, on a screen of its own. */
    public void showInfo(String title, String text, boolean wrap) {
        Form form = new Form(title);
        form.append(text);
        form.addCommand(new Command("Đóng", Command.BACK, 1));
        form.setCommandListener(new CommandListener() {
            public void commandAction(Command c, Displayable d) {
                closeDialog();
            }
        });
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    /** The game's own menu commands. */
    public void handleCommand(int id, Object arg) {
        GameState me = GameState.current();
        ObjList list = new ObjList();
        switch (id) {
            case 1:
                for (int i = 0; me.inventory != null && i < me.inventory.length; i++) {
                    Item slot = me.inventory[i];
                    list.addElement(new Action(slot.item.name + " x" + slot.count, null, 11, new Integer(i)));
                }
                menu.showMenu(list);
                break;
            case 11:
                MapView.selected = ((Integer) arg).intValue();
                list.addElement(new Action("Sử dụng", 12));
                list.addElement(PremiumMenu.getInstance().x1);
                list.addElement(PremiumMenu.getInstance().x2);
                PremiumMenu.getInstance().addM(list);
                menu.showMenu(list);
                break;
            case 12:
                MapView.refreshSelection();
                break;
            case 2:
                for (int i = 0; i < MapView.chars.size(); i++) {
                    GameState c = (GameState) MapView.chars.elementAt(i);
                    list.addElement(new Action(c.playerName, null, 21, c));
                }
                menu.showMenu(list);
                break;
            case 21:
                me.targetPlayer = (GameState) arg;
                list.addElement(PremiumMenu.getInstance().x3);
                list.addElement(new Action("Bỏ chọn", 22));
                menu.showMenu(list);
                break;
            case 22:
                me.targetPlayer = null;
                break;
            case 6:
                for (int i = 0; i < MapView.npcs.size(); i++) {
                    Npc npc = (Npc) MapView.npcs.elementAt(i);
                    list.addElement(new Action(npc.template.name, null, 61, npc));
                }
                menu.showMenu(list);
                break;
            case 61:
                menu.showMenu(((Npc) arg).menu);
                break;
            case 62:
                int[] entry = (int[]) arg;
                ChatManager.getInstance().sendNpcAction(entry[0], entry[1], entry[2]);
                break;
            case 3:
                for (int zone = 0; zone < MapView.zoneCount; zone++)
                    list.addElement(new Action("Khu " + zone, null, 31, new Integer(zone)));
                menu.showMenu(list);
                break;
            case 31:
                ChatManager.getInstance().changeZone(((Integer) arg).intValue(), -1);
                break;
            case 4:
                reconnect();
                ChatManager.getInstance().login(Credentials.account, Credentials.password, "1.1.9");
                break;
            case 5:
                GameMidlet.instance.notifyDestroyed();
                break;
        }
    }

    /** The messages over the map: the connection status, the last info and the last alert. */
    static void paint(Graphics g, int width, int height) {
        long now = System.currentTimeMillis();
        g.setColor(0xFFFFFF);
        g.drawString(MapView.mapName + " " + GameScreens.status, 2, 2, Graphics.TOP | Graphics.LEFT);
        if (noticeShown || now - infoTime < 3000)
            g.drawString(info, 2, 16, Graphics.TOP | Graphics.LEFT);
        if (now - alertTime < 3000) {
            g.setColor(0x000000);
            g.fillRect(0, height / 2 - 10, width, 20);
            g.setColor(0xFFFF80);
            g.drawString(alert, 2, height / 2 - 8, Graphics.TOP | Graphics.LEFT);
        }
    }

    /** A menu as an LCDUI List: choosing an entry goes back to the game and activates it. */
    public static final class Menu implements CommandListener {
        private final Command close = new Command("Đóng", Command.BACK, 1);
        private ObjList shown;

        public void showMenu(ObjList items) {
            shown = items;
            List list = new List("Menu", List.IMPLICIT);
            for (int i = 0; i < items.size(); i++)
                list.append(((Action) items.elementAt(i)).label, null);
            list.addCommand(close);
            list.setCommandListener(this);
            Display.getDisplay(GameMidlet.instance).setCurrent(list);
        }

        public void commandAction(Command c, Displayable d) {
            closeDialog();
            if (c == List.SELECT_COMMAND)
                ((Action) shown.elementAt(((List) d).getSelectedIndex())).activate();
        }
    }
}
