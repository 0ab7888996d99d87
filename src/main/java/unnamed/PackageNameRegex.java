/*
 * A value object whose equality, hash code and text form all come from its one regex string.
 */
package unnamed;

public final class PackageNameRegex extends PackageNameDetectionBase {
    public final String regex;

    public PackageNameRegex(String regex) {
        this.regex = regex;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when it is the same object or another PackageNameRegex with an equal string; null
        // or any other type gives false.
        if (this != other) {
            if (other instanceof PackageNameRegex) {
                PackageNameRegex that = (PackageNameRegex) other;
                if (this.regex.equals(that.regex)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.regex.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("PackageNameRegex(regex=", this.regex, ")");
    }
}
