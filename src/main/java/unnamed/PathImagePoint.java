/*
 * Immutable latitude and longitude pair with value equality and a readable toString.
 */
package unnamed;

public final class PathImagePoint {

    public final double latitude;

    public final double longitude;

    public PathImagePoint(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathImagePoint)) {
            return false;
        }
        PathImagePoint pathImagePoint = (PathImagePoint) obj;
        // Double.compare rather than == makes NaN equal to itself and tells 0.0 apart from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, pathImagePoint.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, pathImagePoint.longitude) == 0;
    }

    public final int hashCode() {
        // Computes 31 × hash(latitude) + hash(longitude).
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    public final String toString() {
        return "PathImagePoint(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
