/*
 * Handles commands from a text box shown over the game. The confirm command passes the entered
 * string to the game's onTextEntered. Every command then restores the game canvas in full-screen
 * mode and sets textBoxClosed.
 */
package bot2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener
{
	private Game owner;
	private final TextBox textBox;

	TextBoxListener(Game g, TextBox textBox)
	{
		owner = g;
		this.textBox = textBox;
	}
	
	public final void commandAction(Command command, Displayable displayable)
	{
		// Matched by label text against Labels.confirm, not by command identity.
		if(command.getLabel().equals(Labels.confirm))
		{
			owner.onTextEntered(textBox.getString());
		}
		Display.getDisplay(Game.midlet).setCurrent(Game.canvas);
		Game.canvas.setFullScreenMode(true);
		owner.textBoxClosed = true;
	}
}
