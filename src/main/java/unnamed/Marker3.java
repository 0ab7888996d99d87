/*
 * Value object for an identified map point. Equality, hashing and the text form are all built from
 * the id, latitude and longitude.
 */
package unnamed;

public final class Marker3 implements Identifiable {
    public final double latitude;
    public final double longitude;
    public final String id;

    public Marker3(String id, double latitude, double longitude) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final String toString() {
        return "Marker(id=" + this.id + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id's hash times 31. A null id makes hashCode throw
        // NullPointerException, even though equals accepts null ids.
        int i = this.id.hashCode() * 31;
        int latitudeHash = CommonUtils3.hashDoubleCombine(this.latitude, i, 31);
        return Double.hashCode(this.longitude) + latitudeHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Marker3)) {
            return false;
        }
        Marker3 marker = (Marker3) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the Double-based hash.
        return un3.nullSafeEquals(this.id, marker.id) && Double.compare(this.latitude, marker.latitude) == 0 && Double.compare(this.longitude, marker.longitude) == 0;
    }
}
