import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

/**
 * Stand-in for the UI toolkit's form: an lcdui Form. Its commands, and those of the buttons on it,
 * reach the listener on a thread of their own, as the toolkit delivers them, so that a dialog the
 * listener shows can wait without stopping the host's event thread.
 */
public class bt extends Form implements CommandListener, ItemCommandListener {

	private bf listener;

	public bt(String title) {
		super(title);
	}

	public void a(cb layout) {
	}

	public void b(bo transition) {
	}

	public void a_17(aj component) {
		append(component.item);
		component.item.setItemCommandListener(this);
	}

	public void f(aw command) {
		addCommand(command);
	}

	public void a(bf listener) {
		this.listener = listener;
		setCommandListener(this);
	}

	public void y() {
		aa.display.setCurrent(this);
	}

	public void commandAction(Command command, Displayable form) {
		fire((aw) command);
	}

	public void commandAction(Command command, Item item) {
		fire((aw) command);
	}

	private void fire(final aw command) {
		new Thread() {
			public void run() {
				listener.actionPerformed(new ak(command));
			}
		}.start();
	}
}
