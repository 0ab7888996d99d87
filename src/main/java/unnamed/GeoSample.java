/*
 * Immutable location sample with required latitude and longitude and optional elevation and
 * timestamp. equals compares the doubles with Double.compare, so NaN equals NaN while 0.0 differs
 * from -0.0, and compares the optional fields null-safely. hashCode combines the same four fields
 * in order, keeping it consistent with equals.
 */
package unnamed;

public final class GeoSample {
    public final double latitude;
    public final double longitude;
    public final Double elevation;
    public final Long timeMillis;

    public GeoSample(double latitude, double longitude, Double elevation, Long timeMillis) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
        this.timeMillis = timeMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoSample)) {
            return false;
        }
        GeoSample that = (GeoSample) o;
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, that.longitude) != 0) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.elevation, that.elevation)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.timeMillis, that.timeMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, and an
        // absent optional field adds 0.
        int result = Double.hashCode(latitude) * 31;
        result = HashCodes.mixDouble(longitude, result, 31);
        result = (result + ((elevation == null) ? 0 : elevation.hashCode())) * 31;
        return result + ((timeMillis == null) ? 0 : timeMillis.hashCode());
    }

    @Override
    public final String toString() {
        return "Sample(latitude=" + latitude + ", longitude=" + longitude + ", elevation=" + elevation + ", timeMillis=" + timeMillis + ")";
    }
}
