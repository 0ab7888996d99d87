/*
 * Immutable pair of strings where primary may be null but secondary must not be, since hashCode
 * dereferences it.
 */
package unnamed;

public final class StringPair2 {
    public final String primary;
    public final String secondary;

    public StringPair2(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StringPair2)) {
            return false;
        }
        String otherPrimary = ((StringPair2) other).primary;
        // Comparing hashes first rejects most unequal pairs cheaply; matching hashes still need
        // the field checks, as ("a","b") and ("b","a") both hash to 97 + 98 = 195.
        if (hashCode() != other.hashCode()) {
            return false;
        }
        String ownPrimary = this.primary;
        // Primary matches when both are null or the strings are equal.
        if ((ownPrimary == null && otherPrimary != null) || (ownPrimary != null && !ownPrimary.equals(otherPrimary))) {
            return false;
        }
        if (this.secondary.equals(((StringPair2) other).secondary)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String ownSecondary = this.secondary;
        String ownPrimary = this.primary;
        if (ownPrimary != null) {
            return ownSecondary.hashCode() + ownPrimary.hashCode();
        }
        return ownSecondary.hashCode();
    }
}
