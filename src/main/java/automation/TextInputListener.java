/*
 * Handles text box commands: a command whose label equals Strings.ok submits the box's text to the
 * game, and any command then restores the full-screen canvas and sets inputDone.
 */
package automation;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextInputListener implements CommandListener {

	private Game owner;
	private final TextBox inputBox;

	TextInputListener(Game game, TextBox textBox) {
		this.owner = game;
		this.inputBox = textBox;
	}

	public final void commandAction(Command cmd, Displayable displayable) {
		if (cmd.getLabel().equals(Strings.ok))
			owner.submitText(inputBox.getString());
		Display.getDisplay(Game.midlet).setCurrent(Game.canvas);
		Game.canvas.setFullScreenMode(true);
		owner.inputDone = true;
	}
}
