/*
 * A value object that pairs an enabled flag with a required HardcodedPackageName, compared on
 * both.
 */
package unnamed;

public final class PackageNameCheck extends CacheUtils {
    public final boolean enabled;
    public final HardcodedPackageName hardcodedPackage;

    public PackageNameCheck(boolean enabled, HardcodedPackageName hardcodedPackage) {
        // A null package is rejected here with NullPointerException, and hashCode relies on that
        // when it reads packageName.
        hardcodedPackage.getClass();
        this.enabled = enabled;
        this.hardcodedPackage = hardcodedPackage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageNameCheck)) {
            return false;
        }
        PackageNameCheck other = (PackageNameCheck) obj;
        if (this.enabled == other.enabled) {
            return ComposeParcelUtils.nullSafeEquals(this.hardcodedPackage, other.hardcodedPackage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the flag with the package's packageName. With enabled true this is 1231 * 31 =
        // 38161 plus the name's hash.
        return (Boolean.hashCode(this.enabled) * 31) + this.hardcodedPackage.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return "PackageNameCheck(enabled=" + this.enabled + ", hardcodedPackageName=" + this.hardcodedPackage + ')';
    }
}
