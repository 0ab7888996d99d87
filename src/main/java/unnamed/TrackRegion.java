/*
 * Value object for a place, made of a display name plus locality, sub-administrative area,
 * administrative area and country code, with equality, hashing and a text form over all five
 * fields. displayName is dereferenced directly in equals and hashCode, so it must be non-null,
 * while the other four fields may be null.
 */
package unnamed;

public final class TrackRegion {
    public TrackRegion(String displayName, String locality, String subAdministrativeArea, String administrativeArea, String countryCode) {
        this.displayName = displayName;
        this.locality = locality;
        this.subAdministrativeArea = subAdministrativeArea;
        this.administrativeArea = administrativeArea;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackRegion)) {
            return false;
        }
        TrackRegion trackRegion = (TrackRegion) obj;
        // displayName is compared with plain equals; the other fields go through nullSafeEquals,
        // so two nulls match.
        if (this.displayName.equals(trackRegion.displayName) && ComposeParcelUtils.nullSafeEquals(this.locality, trackRegion.locality) && ComposeParcelUtils.nullSafeEquals(this.subAdministrativeArea, trackRegion.subAdministrativeArea) && ComposeParcelUtils.nullSafeEquals(this.administrativeArea, trackRegion.administrativeArea) && ComposeParcelUtils.nullSafeEquals(this.countryCode, trackRegion.countryCode)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash in the order displayName, locality,
        // subAdministrativeArea, administrativeArea, countryCode, with a null field adding 0. For
        // example, with all four optional fields null the result is displayName.hashCode() * 31^4,
        // wrapping on int overflow.
        int hashCode = this.displayName.hashCode() * 31;
        String locality = this.locality;
        int countryHash = 0;
        int localityHash;
        if (locality == null) {
            localityHash = 0;
        } else {
            localityHash = locality.hashCode();
        }
        int partial = (hashCode + localityHash) * 31;
        String subArea = this.subAdministrativeArea;
        int subAreaHash;
        if (subArea == null) {
            subAreaHash = 0;
        } else {
            subAreaHash = subArea.hashCode();
        }
        int partial2 = (partial + subAreaHash) * 31;
        String area = this.administrativeArea;
        int areaHash;
        if (area == null) {
            areaHash = 0;
        } else {
            areaHash = area.hashCode();
        }
        int partial3 = (partial2 + areaHash) * 31;
        String country = this.countryCode;
        if (country != null) {
            countryHash = country.hashCode();
        }
        return partial3 + countryHash;
    }

    @Override
    public final String toString() {
        // Builds text of the form TrackRegion(displayName=..., ..., countryCode=...) by appending
        // labels and values alternately across three helper calls.
        StringBuilder builder = StringConcat.builderOf("TrackRegion(displayName=", this.displayName, ", locality=", this.locality, ", subAdministrativeArea=");
        StringConcat.appendAll(builder, this.subAdministrativeArea, ", administrativeArea=", this.administrativeArea, ", countryCode=");
        return StringConcat.finish(builder, this.countryCode, ")");
    }

    public final String countryCode;
    public final String displayName;
    public final String locality;
    public final String subAdministrativeArea;
    public final String administrativeArea;
}
