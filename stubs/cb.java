/**
 * Stand-in for the UI toolkit's box layout. An lcdui Form already lays its items out one under
 * another, which is what Barcode asks for.
 */
public class cb {

	public cb(int axis) {
	}
}
