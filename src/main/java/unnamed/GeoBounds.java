package unnamed;

/**
 * A geographic rectangle given by two opposite corners (degrees). The corners may come in any
 * order: users take the min and max of each pair.
 */
public final class GeoBounds {
    public final double lng1;
    public final double lat1;
    public final double lng2;
    public final double lat2;

    public GeoBounds(double lng1, double lat1, double lng2, double lat2) {
        this.lng1 = lng1;
        this.lat1 = lat1;
        this.lng2 = lng2;
        this.lat2 = lat2;
    }

    /** An equal rectangle of its own. */
    public final GeoBounds copy() {
        return new GeoBounds(this.lng1, this.lat1, this.lng2, this.lat2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoBounds)) {
            return false;
        }
        GeoBounds other = (GeoBounds) obj;
        return Double.compare(this.lng1, other.lng1) == 0 && Double.compare(this.lat1, other.lat1) == 0
                && Double.compare(this.lng2, other.lng2) == 0 && Double.compare(this.lat2, other.lat2) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.lng1);
        result = result * 31 + Double.hashCode(this.lat1);
        result = result * 31 + Double.hashCode(this.lng2);
        return result * 31 + Double.hashCode(this.lat2);
    }

    @Override
    public final String toString() {
        return "GeoBounds(lng1=" + this.lng1 + ", lat1=" + this.lat1 + ", lng2=" + this.lng2 + ", lat2=" + this.lat2 + ")";
    }
}
