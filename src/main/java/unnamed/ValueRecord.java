/*
 * Immutable record of one timestamped reading. It holds a unit, a location object, separate
 * latitude and longitude doubles and an integer accuracy, all set only in the constructor.
 */
package unnamed;

public final class ValueRecord {

    public final MeasureUnit unit;
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final GeoLocation location;
    public final int accuracy;

    public ValueRecord(long timestamp, MeasureUnit unit, GeoLocation location, double latitude, double longitude, int accuracy) {

        this.timestamp = timestamp;
        this.unit = unit;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;

    }

}
