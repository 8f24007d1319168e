/*
 * Handles a command from a text entry box. A command labelled Strings.ok passes the box's text to
 * the owning GameScreens. Any command then switches the display back to the full-screen main
 * screen and marks text entry as done.
 */
package bot3;

import bot3.main.GameMidlet;
import bot3.main.GameScreens;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener
{
    private GameScreens owner;
    private final TextBox textBox;

    TextBoxListener(GameScreens owner, TextBox textBox)
    {
        this.owner = owner;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        // Labels are compared, so any command whose label equals Strings.ok submits the text.
        if (command.getLabel().equals(Strings.ok))
            owner.onTextEntered(textBox.getString());
        Display dis = Display.getDisplay(GameMidlet.instance);
        dis.setCurrent(GameScreens.mainScreen);
        GameScreens.mainScreen.setFullScreenMode(true);
        owner.textEntryDone = true;
    }
}
