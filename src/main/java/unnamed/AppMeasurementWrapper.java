package unnamed;

/**
 * The service-side entry of the measurement service: the calls it takes run on the measurement
 * service it wraps (read as appMeasurement, impl or measurement by its tasks).
 */
public final class AppMeasurementWrapper {
    public final AppMeasurementImpl appMeasurement;
    public final AppMeasurementImpl impl;
    public final AppMeasurementImpl measurement;

    public AppMeasurementWrapper(AppMeasurementImpl appMeasurement) {
        this.appMeasurement = appMeasurement;
        this.impl = appMeasurement;
        this.measurement = appMeasurement;
    }
}
