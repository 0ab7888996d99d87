/*
 * Stateless marker type whose instances are all equal to one another, with a fixed hash code and a
 * fixed string form.
 */
package unnamed;

public final class ClassNameRegex extends PackageNameDetectionBase {

    @Override
    public final boolean equals(Object obj) {
        // Any other ClassNameRegex instance counts as equal, because the class has no fields to
        // compare.
        if (this != obj) {
            if (obj instanceof ClassNameRegex) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1354875631;
    }

    @Override
    public final String toString() {
        return "ClassNameNameRegex(regex=com.lp)";
    }
}
