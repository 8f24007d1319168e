/*
 * Handles a command on a text-entry screen. An OK label hands the typed text to the Game. Any
 * command then returns the display to the full-screen game canvas and marks the game for redraw.
 */
package game4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class CommandHandler
    implements CommandListener {
  private Game owner;
  private final TextBox textBox;

  CommandHandler(game4.Game owner, lib.TextBox textBox) {
    this.owner = owner;
    this.textBox = textBox;
  }

  public final void commandAction(Command c, Displayable d) {
    if (c.getLabel().equals(Strings.OK)) {
      this.owner.handleInput(this.textBox.getString());
    }
    Display.getDisplay(Game.midlet).setCurrent(Game.canvas);
    Game.canvas.setFullScreenMode(true);
    this.owner.dirty = true;
  }
}
