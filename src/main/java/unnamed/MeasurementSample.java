/*
 * Plain mutable record of one sample: a timestamp, x and y values, and a weight.
 */
package unnamed;

public final class MeasurementSample {
    public long sampleTimestamp;
    public double sampleX;
    public double sampleY;
    public float sampleWeight;
}
