import java.util.Hashtable;

/**
 * Stand-in for the UI toolkit's UI manager. lcdui screens take the device's look, so a theme's
 * settings change nothing on screen.
 */
public class ag {

	private static final ag manager = new ag();

	public static ag a() {
		return manager;
	}

	public void a(Hashtable settings) {
	}
}
