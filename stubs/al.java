/**
 * Stand-in for one ad of the ad service: its type, "image" or "text", and its payload, an lcdui
 * Image or a String.
 */
public class al {

	private final String type;
	private final Object payload;

	al(String type, Object payload) {
		this.type = type;
		this.payload = payload;
	}

	public String a() {
		return type;
	}

	public Object a_2() {
		return payload;
	}
}
