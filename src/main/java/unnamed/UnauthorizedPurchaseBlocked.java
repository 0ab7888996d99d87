/*
 * A log handler built with a code string and kept as a shared instance. Every instance of the
 * class equals every other and shares one fixed hash, whatever string it was built with. toString
 * returns a fixed name.
 */
package unnamed;

public final class UnauthorizedPurchaseBlocked extends AbstractLogHandler {

    public static final UnauthorizedPurchaseBlocked instance = new UnauthorizedPurchaseBlocked("0xU0");

    public UnauthorizedPurchaseBlocked(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnauthorizedPurchaseBlocked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 933776706;
    }

    @Override
    public final String toString() {
        return "UnauthorizedAppsPurchaseBlocked";
    }
}
