/*
 * Binder stub for the trigger URIs callback that hands a received list to a thread waiting on a
 * shared AtomicReference. handleTransaction accepts only code 2; it reads a typed list of zzoh
 * from the parcel and passes it to onListReceived. onListReceived stores the list and calls
 * notifyAll while holding the reference's monitor.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends AbstractRemoteBinder implements RemoteListCallback {
    public final AtomicReference resultHolder;

    public TriggerUrisCallbackStub(EventLogger eventLogger, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.resultHolder = atomicReference;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        // Any other code returns false and is left unhandled.
        if (code != 2) {
            return false;
        }
        ArrayList createTypedArrayList = data.createTypedArrayList(zzoh.CREATOR);
        ParcelUtils.skipRemainder(data);
        onListReceived(createTypedArrayList);
        return true;
    }

    @Override
    public final void onListReceived(List list) {
        AtomicReference atomicReference = this.resultHolder;
        synchronized (atomicReference) {
            atomicReference.set(list);
            atomicReference.notifyAll();
        }
    }
}
