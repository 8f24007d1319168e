/*
 * Handles commands from a text input box: the accept command passes the entered text to the game,
 * and any command then returns the display to the full-screen game canvas and sets the game's
 * ready flag.
 */
package game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener {
	private Game game;
	private final TextBox textBox;

	TextBoxListener(Game game, TextBox textBox) {
		this.game = game;
		this.textBox = textBox;
	}

	public final void commandAction(Command cmd, Displayable disp) {
		// Matched by label text rather than by Command identity, so any command labelled
		// Strings.acceptLabel submits.
		if (cmd.getLabel().equals(Strings.acceptLabel)) {
			this.game.submitText(this.textBox.getString());
		}
		Display.getDisplay(Game.midlet).setCurrent(Game.canvas);
		Game.canvas.setFullScreenMode(true);

		this.game.ready = true;
	}
}
