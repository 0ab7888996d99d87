/*
 * Immutable record of an IP geolocation lookup reply, built through a constructor that takes a
 * presence bitmask alongside the values. The constructor rejects a mask that lacks any required
 * field and fills only message with null when it is absent. equals and hashCode both cover the
 * same fifteen fields, so they stay consistent with each other, and toString prints those fields
 * in a fixed order.
 */
package unnamed;

@Serializable2
public final class IpGeoLocation {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    public final String asX;
    public final String city;
    public final String country;
    public final String countryCode;
    public final String isp;
    /**
     * Coordinates stay boxed so a reply without them can hold null rather than 0.0.
     */
    public final Double lat;
    public final Double lon;
    public final String message;
    public final String org;
    public final String query;
    public final String region;
    public final String regionName;
    public final String status;
    public final String timezone;
    public final String zip;

    /**
     * i is the presence mask for the arguments that follow; the check below shows bit 1 (value 2)
     * standing for message.
     */
    public IpGeoLocation(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, Double d, Double d2, String str8, String str9, String str10, String str11, String str12, String str13) {
        // 32765 has every bit from 0 to 14 set except bit 1, so any clear bit other than message's
        // fails; e.g. i = 32767 or 32765 passes, while 32764 reports missing fields.
        if (32765 != (i & 32765)) {
            SerializationErrors.throwMissingFields(i, 32765, IpGeoLocationSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throwing null then raises NullPointerException,
            // so construction cannot go on with missing fields.
            throw null;
        }
        this.status = str;
        // message is the only optional field: when its bit is clear it becomes null, whatever str2
        // holds.
        if ((i & 2) == 0) {
            this.message = null;
        } else {
            this.message = str2;
        }
        // The remaining fields are copied as given; being marked present in the mask does not stop
        // a value from being null.
        this.asX = str3;
        this.city = str4;
        this.country = str5;
        this.countryCode = str6;
        this.isp = str7;
        this.lat = d;
        this.lon = d2;
        this.org = str8;
        this.query = str9;
        this.region = str10;
        this.regionName = str11;
        this.timezone = str12;
        this.zip = str13;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IpGeoLocation) {
            IpGeoLocation ipGeoLocation = (IpGeoLocation) obj;
            // Compares every field through a null-tolerant helper and stops at the first mismatch;
            // e.g. two replies differing only in zip compare unequal.
            return ComposeParcelUtils.nullSafeEquals(this.status, ipGeoLocation.status) && ComposeParcelUtils.nullSafeEquals(this.message, ipGeoLocation.message) && ComposeParcelUtils.nullSafeEquals(this.asX, ipGeoLocation.asX) && ComposeParcelUtils.nullSafeEquals(this.city, ipGeoLocation.city) && ComposeParcelUtils.nullSafeEquals(this.country, ipGeoLocation.country) && ComposeParcelUtils.nullSafeEquals(this.countryCode, ipGeoLocation.countryCode) && ComposeParcelUtils.nullSafeEquals(this.isp, ipGeoLocation.isp) && ComposeParcelUtils.nullSafeEquals(this.lat, ipGeoLocation.lat) && ComposeParcelUtils.nullSafeEquals(this.lon, ipGeoLocation.lon) && ComposeParcelUtils.nullSafeEquals(this.org, ipGeoLocation.org) && ComposeParcelUtils.nullSafeEquals(this.query, ipGeoLocation.query) && ComposeParcelUtils.nullSafeEquals(this.region, ipGeoLocation.region) && ComposeParcelUtils.nullSafeEquals(this.regionName, ipGeoLocation.regionName) && ComposeParcelUtils.nullSafeEquals(this.timezone, ipGeoLocation.timezone) && ComposeParcelUtils.nullSafeEquals(this.zip, ipGeoLocation.zip);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals compares with a multiplier of 31, and a null field
        // adds 0; status is dereferenced directly and so must be non-null.
        int hashCode = ((this.status.hashCode() * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31;
        String str = this.asX;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.city;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.country;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.countryCode;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.isp;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Double d = this.lat;
        int hashCode7 = (hashCode6 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.lon;
        int hashCode8 = (hashCode7 + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str6 = this.org;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.query;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.region;
        int hashCode11 = (hashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.regionName;
        int hashCode12 = (hashCode11 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.timezone;
        int hashCode13 = (hashCode12 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.zip;
        return hashCode13 + (str11 != null ? str11.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels and values go to the helpers alternately in field order, so the text reads
        // IPGeoLocation(status=..., message=..., ..., zip=...).
        StringBuilder start = HashUtils.start("IPGeoLocation(status=", this.status, ", message=", this.message, ", asX=");
        HashUtils.appendPair(start, this.asX, ", city=", this.city, ", country=");
        HashUtils.appendPair(start, this.country, ", countryCode=", this.countryCode, ", isp=");
        start.append(this.isp);
        start.append(", lat=");
        // append(Object) prints a missing coordinate as the text null.
        start.append(this.lat);
        start.append(", lon=");
        start.append(this.lon);
        start.append(", org=");
        start.append(this.org);
        start.append(", query=");
        HashUtils.appendPair(start, this.query, ", region=", this.region, ", regionName=");
        HashUtils.appendPair(start, this.regionName, ", timezone=", this.timezone, ", zip=");
        // finish receives the last value and the closing parenthesis, and its result is the
        // finished string.
        return HashUtils.finish(start, this.zip, ")");
    }
}
