/*
 * Wraps a package name string as a value: equality and hash come from the string, so two wrappers
 * of the same name act as the same map key.
 */
package unnamed;

public final class HardcodedPackageName {
    public final String packageName;

    public HardcodedPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HardcodedPackageName) {
                if (this.packageName.equals(((HardcodedPackageName) obj).packageName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // packageName must not be null: hashCode dereferences it, as does equals on any other
        // object.
        return this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("HardcodedPackageName(packageName=", this.packageName, ")");
    }
}
