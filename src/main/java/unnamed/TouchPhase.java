/*
 * Four constants whose ordinals run 0 to 3 in the declared order.
 */
package unnamed;

public enum TouchPhase {
    Up,
    Drag,
    Timeout,
    Cancel
}
