/*
 * Status value for an unavailable billing helper. Equality depends only on the class, so any two
 * instances compare equal and share one fixed hash code.
 */
package unnamed;

public final class BillingHelperUnavailable extends BillingStatus {
    public static final BillingHelperUnavailable UNAVAILABLE = new BillingHelperUnavailable("0xN0");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BillingHelperUnavailable) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1318551766;
    }

    @Override
    public final String toString() {
        return "BillingHelperUnavailable";
    }

    public BillingHelperUnavailable(String str) {
        super(str);
    }
}
