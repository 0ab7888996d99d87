/*
 * ZoomTarget implementation with no state or members of its own.
 */
package unnamed;

public final class Marker6 implements ZoomTarget {}
