/*
 * Pairs a WikiMapiaPlace with the marker and polygon drawn for it, in final fields; equality,
 * hashing and toString cover all three, and place and polygon also have getters.
 */
package unnamed;

public final class RenderedPlace {
    public final CompletionHandler2 marker;
    public final PolygonShape polygon;
    public final WikiMapiaPlace place;

    public RenderedPlace(WikiMapiaPlace place, CompletionHandler2 marker, PolygonShape polygon) {
        this.place = place;
        this.marker = marker;
        this.polygon = polygon;
    }

    public final boolean equals(Object other) {
        return this == other || ((other instanceof RenderedPlace) && this.place.equals(((RenderedPlace) other).place) && this.marker.equals(((RenderedPlace) other).marker) && this.polygon.equals(((RenderedPlace) other).polygon));
    }

    public final PolygonShape getPolygon() {
        return this.polygon;
    }

    public final WikiMapiaPlace getPlace() {
        return this.place;
    }

    public final int hashCode() {
        int result = this.place.hashCode();
        int markerHash = this.marker.hashCode();
        // A 31-multiplier fold in place, marker, polygon order: hashes 1, 2 and 3 give
        // ((1*31)+2)*31+3 = 1026. A null field makes equals and hashCode throw.
        int combined = (((result * 31) + markerHash) * 31) + this.polygon.hashCode();
        return combined;
    }

    public final String toString() {
        return "RenderedPlace(place=" + this.place + ", marker=" + this.marker + ", polygon=" + this.polygon + ")";
    }
}
