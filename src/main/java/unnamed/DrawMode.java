/*
 * Enumerates the two modes TRACK and DRAW, in that ordinal order.
 */
package unnamed;

public enum DrawMode {
	TRACK,
	DRAW
}
