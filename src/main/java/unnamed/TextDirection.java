/*
 * Two constants, Ltr and Rtl, with no other state.
 */
package unnamed;

public enum TextDirection {
	Ltr, Rtl;

	private TextDirection() {
	}
}
