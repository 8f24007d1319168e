package bot3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import bot3.main.GameMidlet;
import bot3.main.GameScreens;

/**
 * Stand-in for the game client's input box: a TextBox whose commands go to TextBoxListener. The
 * entered text stays in textField and the prompt's action runs.
 */
public class InputForm {
    public final Field textField = new Field();
    private Action action;

    /** type 1 asks for a number. */
    public void prompt(String title, Action action, int type) {
        this.action = action;
        TextBox box = new TextBox(title, "", 20, type == 1 ? TextField.NUMERIC : TextField.ANY);
        box.addCommand(new Command(Strings.ok, Command.OK, 1));
        box.addCommand(new Command("Hủy", Command.BACK, 1));
        box.setCommandListener(new TextBoxListener(GameScreens.mainScreen, box));
        GameScreens.mainScreen.textEntryDone = false;
        Display.getDisplay(GameMidlet.instance).setCurrent(box);
    }

    public void submit(String text) {
        textField.text = text;
        action.activate();
    }

    /** The entered text. */
    public static final class Field {
        String text = "";

        public String getText() {
            return text;
        }
    }
}
