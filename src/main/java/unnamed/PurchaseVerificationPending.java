/*
 * Marker value passed a fixed string through the AbstractLogHandler constructor and shared as the
 * static pending instance. equals, hashCode and toString ignore that string entirely.
 */
package unnamed;

public final class PurchaseVerificationPending
        extends AbstractLogHandler {
    public static final PurchaseVerificationPending pending;

    static {
        PurchaseVerificationPending purchaseVerificationPending;
        pending = purchaseVerificationPending = new PurchaseVerificationPending("0xV1");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any two instances are equal whatever string they were built with. This keeps equals
        // consistent with the constant hashCode below.
        if (!(object instanceof PurchaseVerificationPending)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2005248840;
    }

    @Override
    public final String toString() {
        return "PurchaseVerificationPending";
    }

    public PurchaseVerificationPending(String string) {
        super(string);
    }
}
