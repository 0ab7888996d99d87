/*
 * Immutable value holding a member map and two flags. Equality, hash and string form are all built
 * from those three fields, so instances with equal maps and flags compare and hash alike.
 */
package unnamed;

import java.util.HashMap;

public final class FakeOverrideMembers {
    public final HashMap members;
    public final boolean containsInheritedStatics;
    public final boolean containsPackagePrivate;

    public FakeOverrideMembers(HashMap members, boolean containsInheritedStatics, boolean containsPackagePrivate) {
        this.members = members;
        this.containsInheritedStatics = containsInheritedStatics;
        this.containsPackagePrivate = containsPackagePrivate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FakeOverrideMembers)) {
            return false;
        }
        FakeOverrideMembers other = (FakeOverrideMembers) obj;
        return this.members.equals(other.members) && this.containsInheritedStatics == other.containsInheritedStatics && this.containsPackagePrivate == other.containsPackagePrivate;
    }

    @Override
    public final int hashCode() {
        // The map hash is scaled by 31 and passed with 31 and the first flag to a helper. The
        // second flag's Boolean hash is then added, following the usual 31-multiplier pattern.
        int hashCode = this.members.hashCode() * 31;
        int by = HashUtils.combine(hashCode, 31, this.containsInheritedStatics);
        return Boolean.hashCode(this.containsPackagePrivate) + by;
    }

    @Override
    public final String toString() {
        return "FakeOverrideMembers(members=" + this.members + ", containsInheritedStatics=" + this.containsInheritedStatics + ", containsPackagePrivate=" + this.containsPackagePrivate + ")";
    }
}
