/**
 * Stand-in for the UI toolkit's border layout. An lcdui Alert lays out its own text.
 */
public class bv {
}
