/*
 * Immutable value holding a country code with a latitude and longitude, with field-wise equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class GeoIpResult {
    public final String countryCode;
    public final double latitude;
    public final double longitude;

    public GeoIpResult(String str, double d, double d2) {
        this.countryCode = str;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoIpResult)) {
            return false;
        }
        GeoIpResult geoIpResult = (GeoIpResult) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, in line with
        // Double.hashCode. countryCode must be non-null here and in hashCode.
        if (this.countryCode.equals(geoIpResult.countryCode) && Double.compare(this.latitude, geoIpResult.latitude) == 0 && Double.compare(this.longitude, geoIpResult.longitude) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The countryCode hash times 31 is combined with latitude by HashCodes.mixDouble, then the
        // longitude hash is added.
        int hash = HashCodes.mixDouble(this.latitude, this.countryCode.hashCode() * 31, 31);
        return Double.hashCode(this.longitude) + hash;
    }

    @Override
    public final String toString() {
        return "GeoIpResult(countryCode=" + this.countryCode + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
