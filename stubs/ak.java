/**
 * Stand-in for the UI toolkit's action event: it carries the command that fired.
 */
public class ak {

	private final aw command;

	ak(aw command) {
		this.command = command;
	}

	public aw a_2() {
		return command;
	}
}
