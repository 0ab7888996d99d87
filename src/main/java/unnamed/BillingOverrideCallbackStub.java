/*
 * Binder callback stub that, for transaction code 1, reads a single int result from the parcel and
 * hands it to the deferred result; other codes are declined by returning false.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class BillingOverrideCallbackStub extends ServiceCallbackStub {
    public final DeferredResult callback;

    public BillingOverrideCallbackStub(DeferredResult callback) {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", (byte) 1);
        this.callback = callback;
    }

    @Override
    public final boolean handleAlbumAction(Parcel parcel, int code) {
        if (code == 1) {
            int resultCode = parcel.readInt();
            int initToken = ParcelConstants.initMarker;
            int dataAvail = parcel.dataAvail();
            // the callback carries exactly one int; anything left over is an error
            if (dataAvail > 0) {
                // Leftover bytes mean the sender wrote more than this side reads, so the call
                // fails before the callback fires.
                throw new BadParcelableException(Builders.formatMessage(dataAvail, "Parcel data not fully consumed, unread size: "));
            }
            this.callback.onResult(resultCode);
            return true;
        }
        return false;
    }
}
