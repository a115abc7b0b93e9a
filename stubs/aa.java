import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the UI toolkit's display: it starts the toolkit on the MIDlet's lcdui Display, which
 * the forms and dialogs show themselves on.
 */
public class aa {

	static Display display;

	public static void a(MIDlet midlet) {
		display = Display.getDisplay(midlet);
	}
}
