/*
 * Handles commands on the address text box: the confirm command connects to the entered text, and
 * any command returns to the game canvas in full-screen mode and sets restoring.
 */
package game2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener
{
    private GameScreen game;
    private final TextBox textBox;

    TextBoxListener(GameScreen game, TextBox textBox)
    {
        this.game = game;
        this.textBox = textBox;
    }

    public final void commandAction(Command c, Displayable d)
    {
        // Matches by label text, so it depends on the command being created with Strings.confirm.
        if (c.getLabel().equals(Strings.confirm))
        {
            game.connect(this.textBox.getString());
        }
        Display.getDisplay(GameScreen.midlet).setCurrent(GameScreen.canvas);
        GameScreen.canvas.setFullScreenMode(true);
        game.restoring = true;
    }
}
