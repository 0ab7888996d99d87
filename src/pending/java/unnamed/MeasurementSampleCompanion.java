/*
 * Exposes the shared MeasurementSampleSerializer instance through serializer().
 */
package unnamed;

public final class MeasurementSampleCompanion {
    public final Dispatcher2 serializer() {
        return MeasurementSampleSerializer.INSTANCE;
    }
}
