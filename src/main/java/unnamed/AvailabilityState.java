/*
 * Lists four availability states: still checking, available, not found, or unavailable.
 */
package unnamed;

public enum AvailabilityState {
    CHECKING,
    AVAILABLE,
    NOT_FOUND,
    UNAVAILABLE
}
