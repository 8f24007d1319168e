/*
 * Handles commands from a text entry box: the OK command, matched by its label, passes the typed
 * text to MenuScreen.handleInput. Any command then returns the display to the full-screen menu
 * canvas and sets textEntered, so cancelling also marks entry as done.
 */
package app.cheat;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener {
	private MenuScreen owner;
	private final TextBox textBox;

	TextBoxListener(final MenuScreen outer, final TextBox tb) {
		super();
		owner = outer;
		textBox = tb;
	}

	public final void commandAction(final Command cmd, final Displayable disp) {
		if (cmd.getLabel().equals(Strings.okLabel)) {
			owner.handleInput(textBox.getString());
		}
		Display.getDisplay(MenuScreen.midlet).setCurrent(
				MenuScreen.canvas);
		MenuScreen.canvas.setFullScreenMode(true);
		owner.textEntered = true;
	}
}
