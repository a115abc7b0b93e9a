import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;

/**
 * Stand-in for the UI toolkit's dialog: an lcdui Alert. It is modal: y() shows it and returns when
 * it is dismissed, by its timeout or by the user, once the screen that was on before is back.
 */
public class bw extends Alert implements CommandListener {

	private Displayable previous;

	public bw(String title) {
		super(title);
		setCommandListener(this);
	}

	public void a(bv layout) {
	}

	public void a(bo transition) {
	}

	public void a(Object constraint, aj component) {
		setString(((StringItem) component.item).getText());
	}

	public void m(int i) {
	}

	public void a(long ms) {
		setTimeout((int) ms);
	}

	public synchronized void y() {
		previous = aa.display.getCurrent();
		aa.display.setCurrent(this);
		try {
			wait();
		} catch (InterruptedException e) {
		}
	}

	public synchronized void commandAction(Command command, Displayable dialog) {
		aa.display.setCurrent(previous);
		notify();
	}
}
