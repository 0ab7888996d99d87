/*
 * Mutable holder for one ProgressState, which stays null until it is assigned.
 */
package unnamed;

public final class ProgressHolder {
    public ProgressState state;
    public ProgressHolder() {
    }
}
