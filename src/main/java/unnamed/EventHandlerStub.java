/*
 * Binder stub that receives event callbacks under the IEventHandlerProxy interface descriptor and
 * passes each event to an EventListener2. handleTransaction decodes the incoming calls, and
 * sendCommand forwards them to the listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerStub extends AbstractRemoteBinder implements BundleCallbackService {
    public final EventListener2 listener;

    public EventHandlerStub(final EventListener2 listener) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.listener = listener;
    }

    @Override
    public final void sendCommand(
            final String s,
            final String s2,
            final Bundle bundle,
            final long n
    ) {
        listener.onEvent(s, s2, bundle, n);
    }

    @Override
    public final boolean handleTransaction(int n, final Parcel parcel, final Parcel parcel2) {
        // Code 1 reads two strings, a Bundle and a long in that order, checks that no data is left
        // and then forwards the event. Code 2 answers with the listener's identity hash. Any other
        // code returns false.
        switch (n) {
            case 1: {
                final String s = parcel.readString();
                final String s2 = parcel.readString();
                final Bundle bundle = (Bundle) ParcelWriter.readParcelable(parcel, Bundle.CREATOR);
                final long time = parcel.readLong();
                ParcelWriter.enforceNoDataAvail(parcel);
                sendCommand(s, s2, bundle, time);
                parcel2.writeNoException();
                return true;
            }
            case 2: {
                n = System.identityHashCode(this.listener);
                parcel2.writeNoException();
                parcel2.writeInt(n);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final int getVersion() {
        // Same identity hash that transaction code 2 sends back.
        return System.identityHashCode(this.listener);
    }
}
