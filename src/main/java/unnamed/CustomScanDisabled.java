/*
 * Carries no state of its own: any two instances are equal, each hashes as Boolean false (1237),
 * and each prints as the fixed text CustomScan(enabled=false).
 */
package unnamed;

public final class CustomScanDisabled extends BaseHashFunction {
    public CustomScanDisabled() {
        super(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof CustomScanDisabled)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return Boolean.hashCode(false);
    }

    public String toString() {
        return "CustomScan(enabled=false)";
    }
}
