import javax.microedition.lcdui.StringItem;

/**
 * Stand-in for the UI toolkit's text area. Barcode only shows read-only text in it, so it is an
 * lcdui StringItem, which the user cannot edit.
 */
public class av extends aj {

	public av(int rows, int columns, int constraint) {
		this("");
	}

	public av(String text) {
		item = new StringItem(null, text);
	}

	public void a(boolean editable) {
	}

	public void a_13(String text) {
		((StringItem) item).setText(text);
	}
}
