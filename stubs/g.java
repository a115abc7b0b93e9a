import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;

/**
 * Stand-in for the UI toolkit's button: an lcdui ImageItem in button mode whose default command is
 * the one it is bound to, so pressing it fires that command through the form it is on.
 */
public class g extends aj {

	public g(aw command) {
		item = new ImageItem(null, null, Item.LAYOUT_DEFAULT, null, Item.BUTTON);
		item.setDefaultCommand(command);
	}

	public void a(by icon) {
		((ImageItem) item).setImage(icon == null ? null : icon.image);
	}

	public void a_13(String text) {
		item.setLabel(text);
		((ImageItem) item).setAltText(text);
	}

	/**
	 * Sets the alignment; 4 is centre.
	 */
	public void d(int alignment) {
		if (alignment == 4) {
			item.setLayout(Item.LAYOUT_CENTER);
		}
	}
}
