import javax.microedition.lcdui.StringItem;

/**
 * Stand-in for the UI toolkit's label: an lcdui StringItem.
 */
public class br extends aj {

	public br(String text) {
		item = new StringItem(null, text);
	}
}
