/*
 * Singleton marker for a purchase mismatch, named through its base class; toString gives a fixed
 * label and the hash code is constant.
 */
package unnamed;

public final class PurchaseMismatchError extends AbstractLogHandler {

    public static final PurchaseMismatchError INSTANCE = new PurchaseMismatchError("0xI0");

    public PurchaseMismatchError(final String name) {
        super(name);
    }

    @Override
    public final String toString() {
        return "PurchaseMismatch";
    }

    @Override
    public final int hashCode() {
        return 2070200722;
    }

    @Override
    public final boolean equals(final Object o) {
        // Every instance of this class equals every other, which matches the constant hash code.
        return this == o || o instanceof PurchaseMismatchError;
    }
}
