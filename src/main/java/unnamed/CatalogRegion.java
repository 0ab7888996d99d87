/*
 * Immutable holder of a single prefix string. Two regions are equal, and hash alike, exactly when
 * their prefixes are equal, so they can serve as map keys.
 */
package unnamed;

public final class CatalogRegion {

    public final String prefix;

    public CatalogRegion(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CatalogRegion) {
            CatalogRegion catalogRegion = (CatalogRegion) o;
            // Only the prefix is compared, so a null prefix here throws.
            return prefix.equals(catalogRegion.prefix);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return prefix.hashCode();
    }

    @Override
    public String toString() {
        return "CatalogRegion(prefix=" + prefix + ")";
    }
}
