package unnamed;

import java.util.Objects;

/**
 * Which supplemental catalog to load: the country it is for, where that country came from, and
 * the catalog prefix to load.
 */
public final class SupplementalCatalogInfo {
    public final String countryCode;

    public final String source;

    public final String prefix;

    public SupplementalCatalogInfo(String countryCode, String source, String prefix) {
        this.countryCode = countryCode;
        this.source = source;
        this.prefix = prefix;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupplementalCatalogInfo o)) {
            return false;
        }
        return Objects.equals(countryCode, o.countryCode) && Objects.equals(source, o.source) && Objects.equals(prefix, o.prefix);
    }

    @Override
    public int hashCode() {
        return Objects.hash(countryCode, source, prefix);
    }

    @Override
    public String toString() {
        return "SupplementalCatalogInfo(countryCode=" + countryCode + ", source=" + source + ", prefix=" + prefix + ")";
    }
}
