import javax.microedition.lcdui.Image;

/**
 * Stand-in for the UI toolkit's image: it holds an lcdui Image.
 */
public class by {

	final Image image;

	private by(Image image) {
		this.image = image;
	}

	public static by b(Image image) {
		return new by(image);
	}
}
