/*
 * Binder client proxy that sends each measurement event to the remote binder: the event is written
 * into a request parcel obtained from createRequest, and that parcel is passed to transactOneway
 * with nothing returned to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzoq;

public final class MeasurementServiceProxy extends ServiceProxy3 implements IMeasurementListener {

    public MeasurementServiceProxy(IBinder iBinder, String str, byte flag) {
        super(iBinder, str, flag);
    }

    @Override
    public final void onMeasurementEvent(zzoq event) throws RemoteException {
        Parcel parcelObtainAndWriteInterfaceToken = createRequest();
        ParcelWriter.writeEvent(parcelObtainAndWriteInterfaceToken, event);
        transactOneway(parcelObtainAndWriteInterfaceToken);
    }
}
