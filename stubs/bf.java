/**
 * Stand-in for the UI toolkit's action listener: a form hands it the commands that fire on it.
 */
public interface bf {

	void actionPerformed(ak event);
}
