package unnamed;

import java.util.Objects;

/**
 * Which supplemental catalog to load: the country it is for (trimmed, upper case), the catalog
 * prefix to load (the country's json folder), and where that country came from (the device
 * location or GeoIP). Also known as RegionResult.
 */
public final class SupplementalCatalogInfo {
    public final String countryCode;

    public final String prefix;

    public final LocationSourceKind source;

    public SupplementalCatalogInfo(String countryCode, String prefix, LocationSourceKind source) {
        this.countryCode = countryCode;
        this.prefix = prefix;
        this.source = source;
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
