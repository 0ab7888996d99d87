/*
 * Binder callback stub that receives one trusted-time result and completes a TaskCompletionSource
 * with it. The type byte chooses both the interface descriptor and how an incoming call is read.
 * Type 1 pairs the latest-time-signal descriptor with a zzq result, and type 0 pairs the
 * global-state descriptor with a zzk result. Any other type uses the global-state descriptor but
 * reads a zzq result.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.time.zzk;
import com.google.android.gms.internal.time.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TrustedTimeCallbackStub extends IdentityCredentialStub {
    public final byte type;
    public final TaskCompletionSource callback;

    public TrustedTimeCallbackStub(final TaskCompletionSource taskCompletionSource, final byte b) {
        super((b == 1) ? "com.google.android.gms.time.trustedtime.internal.IOnLatestTimeSignalCallback" : "com.google.android.gms.time.trustedtime.internal.IOnRetrieveGlobalStateCallback", (byte)3);
        this.type = b;
        this.callback = taskCompletionSource;
    }

    @Override
    public final boolean handleInterfaceCall(final Parcel parcel, final int n) {
        final byte b = this.type;
        boolean handled = false;
        final TaskCompletionSource callback = this.callback;
        switch (b) {
            default: {
                if (n == 1) {
                    final Status status = (Status)ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                    final zzq result = (zzq)ParcelHelper2.readParcelable(parcel, zzq.CREATOR);
                    // The status and result must fill the parcel exactly; leftover bytes raise
                    // BadParcelableException, and the callback is not completed.
                    final int dataAvail = parcel.dataAvail();
                    if (dataAvail > 0) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Parcel data not fully consumed, unread size: ");
                        sb.append(dataAvail);
                        throw new BadParcelableException(sb.toString());
                    }
                    ScopeFactory.complete(status, result, callback);
                    handled = true;
                }
                return handled;
            }
            case 0: {
                if (n == 1) {
                    final Status status2 = (Status)ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                    final zzk result2 = (zzk)ParcelHelper2.readParcelable(parcel, zzk.CREATOR);
                    final int dataAvail2 = parcel.dataAvail();
                    if (dataAvail2 > 0) {
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append("Parcel data not fully consumed, unread size: ");
                        sb2.append(dataAvail2);
                        throw new BadParcelableException(sb2.toString());
                    }
                    // The callback is completed only after the whole parcel was consumed, and the
                    // call is then reported as handled.
                    ScopeFactory.complete(status2, result2, callback);
                    handled = true;
                }
                return handled;
            }
        }
    }
}
