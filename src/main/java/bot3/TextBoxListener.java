package bot3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener
{
    private Game owner;
    private final TextBox textBox;

    TextBoxListener(Game owner, TextBox textBox)
    {
        this.owner = owner;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if (command.getLabel().equals(Strings.ok))
            owner.onTextEntered(textBox.getString());
        Display dis = Display.getDisplay(Game.midlet);
        dis.setCurrent(Game.canvas);
        Game.canvas.setFullScreenMode(true);
        owner.textEntryDone = true;
    }
}
