/*
 * Every instance equals every other instance and returns the same constant hash, so all instances
 * act as one map key.
 */
package unnamed;

public final class AlwaysEqualKey {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AlwaysEqualKey) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
