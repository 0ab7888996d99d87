/*
 * Immutable holder for two Handle references, stored as given with no null checks.
 */
package unnamed;

public final class HandlePair {
    public final Handle first;
    public final Handle second;

    public HandlePair(Handle first, Handle second) {
        this.first = first;
        this.second = second;
    }
}
