import javax.microedition.lcdui.TextField;

/**
 * Stand-in for the UI toolkit's text field: an lcdui TextField that takes any text.
 */
public class ca extends aj {

	public ca(String text) {
		item = new TextField(null, text, 64, TextField.ANY);
	}

	/**
	 * Picks the mode that typing starts in; "123" is digits. The user can still switch modes.
	 */
	public void e(String mode) {
		if (mode.equals("123")) {
			((TextField) item).setInitialInputMode("IS_LATIN_DIGITS");
		}
	}

	public String d() {
		return ((TextField) item).getString();
	}
}
