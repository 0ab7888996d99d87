/*
 * Singleton detection reason with a fixed label; every instance equals every other, whatever
 * string it was built with, so the constant hashCode stays consistent with equals.
 */
package unnamed;

public final class WrongPackageNameError extends DetectionReason {
    public static final WrongPackageNameError INSTANCE = new WrongPackageNameError("0xPN");

    public WrongPackageNameError(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrongPackageNameError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1652605863;
    }

    @Override
    public final String toString() {
        return "WrongPackageName";
    }
}
