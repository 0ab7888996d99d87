/*
 * Value type for the disabled state: all instances are equal, the hash is that of false, and
 * toString names the disabled state.
 */
package unnamed;

public final class PirateStoreScanDisabled extends BaseHashFunction {
    public PirateStoreScanDisabled() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class counts as equal, since it carries no state of its own.
        if (this != obj && !(obj instanceof PirateStoreScanDisabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "PirateStoreScan(enabled=false)";
    }
}
