import javax.microedition.lcdui.Command;

/**
 * Stand-in for the UI toolkit's command: an lcdui Command, so the very instance that a form or
 * button holds comes back when it fires.
 */
public class aw extends Command {

	public aw(String label) {
		super(label, Command.SCREEN, 1);
	}
}
