package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

/**
 * Wraps a MeasurementManager obtained from the context in MeasurementManagerWrapper2.
 */
public final class MeasurementManagerWrapper extends MeasurementManagerWrapper2 {
  public MeasurementManagerWrapper(Context context, byte variant) {
        // Variant 1 looks the manager up as a system service, any other variant uses MeasurementManager.get
        super(variant == 1 ? (MeasurementManager) context.getSystemService(MeasurementManager.class) : MeasurementManager.get(context));
    }
}
