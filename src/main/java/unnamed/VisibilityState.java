/*
 * Four phases of a show and hide cycle: two in transition and two at rest.
 */
package unnamed;

public enum VisibilityState {
	HIDING,
	HIDDEN,
	SHOWING,
	SHOWN;
}
