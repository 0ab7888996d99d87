package unnamed;

/**
 * The server rejected the purchase's verification. equals accepts any instance of this class, so
 * all instances compare equal. The code string is passed to the parent unchanged.
 */
public final class PurchaseVerificationRejected extends AbstractLogHandler {
    public static final PurchaseVerificationRejected INSTANCE = new PurchaseVerificationRejected("0xV2");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PurchaseVerificationRejected;
    }

    @Override
    public final int hashCode() {
        return PurchaseVerificationRejected.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "PurchaseVerificationRejected";
    }

    public PurchaseVerificationRejected(String code) {
        super(code);
    }
}
