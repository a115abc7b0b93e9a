/**
 * Stand-in for the UI toolkit's screen transitions. lcdui has none, so screens change at once.
 */
public class bo {

	public static bo a(int ms) {
		return new bo();
	}

	public static bo b(int type, boolean forward, int ms) {
		return new bo();
	}
}
