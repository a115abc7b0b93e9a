import javax.microedition.lcdui.Item;

/**
 * Stand-in for the UI toolkit's component: the lcdui item that a form or dialog shows for it.
 */
public abstract class aj {

	Item item;
}
