/*
 * A singleton marker built on the log-handler base with a fixed code string. Every instance
 * compares equal, they share one constant hash, and toString returns the class name.
 */
package unnamed;

public final class PurchaseVerificationFailed extends AbstractLogHandler {
    public static final PurchaseVerificationFailed INSTANCE = new PurchaseVerificationFailed("0xV3");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseVerificationFailed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, consistent with equals treating every instance as equal.
        return 476471548;
    }

    @Override
    public final String toString() {
        return "PurchaseVerificationFailed";
    }

    public PurchaseVerificationFailed(String code) {
        super(code);
    }
}
