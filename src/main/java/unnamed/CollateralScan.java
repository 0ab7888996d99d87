/*
 * A stateless BaseHashFunction built with 0 that reports itself as disabled.
 */
package unnamed;

public final class CollateralScan extends BaseHashFunction {
    public CollateralScan() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every CollateralScan equals every other, so hashCode must be a constant.
        // Boolean.hashCode(false) is 1237.
        if (obj instanceof CollateralScan) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "CollateralScan(enabled=false)";
    }
}
