/*
 * Immutable latitude and longitude pair with value equality, a 31-based hash and a labelled text
 * form.
 */
package unnamed;

public final class LatLng2 implements MapMarker {

    public final double latitude;
    public final double longitude;

    public LatLng2(double latitude, double longitude) {

        this.latitude = latitude;
        this.longitude = longitude;

    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof LatLng2)) return false;

        LatLng2 other = (LatLng2) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode so equal objects hash alike.
        int result = Double.compare(this.latitude, other.latitude);

        if (result != 0) return false;

        return Double.compare(this.longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {

        int result = Double.hashCode(this.latitude);

        result *= 31;

        return result + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {

        // Prints under the NavigateToMarker label, e.g. NavigateToMarker(latitude=1.5,
        // longitude=2.0).
        return "NavigateToMarker(latitude=" +
                this.latitude +
                ", longitude=" +
                this.longitude +
                ")";
    }

}
