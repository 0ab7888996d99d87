/*
 * Declares one boolean flag in ServerTokenProvider.TOKEN_STORE under the key
 * measurement.collection.service.update_with_analytics_fix, with a default of false.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final BooleanFlag updateWithAnalyticsFix = ServerTokenProvider.TOKEN_STORE.createFlag("measurement.collection.service.update_with_analytics_fix", false);
}
