/*
 * Two-state marker telling whether something is open or closed.
 */
package unnamed;

public enum ConnectionState2 {
    OPEN,
    CLOSED
}
