/*
 * Binder interface with one call that passes a measurement event object and may fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzoq;

public interface IMeasurementListener extends IInterface {
    void onMeasurementEvent(zzoq arg) throws RemoteException;
}
