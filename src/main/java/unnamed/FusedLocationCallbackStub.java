/*
 * Binder callback stub registered under the fused location provider callback descriptor. It
 * decodes incoming transaction codes and forwards them to onLocationResult or
 * onLocationAvailability.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.internal.location.zzk;

public abstract class FusedLocationCallbackStub
extends ServiceCallbackStub
implements ILocationCallback
{
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", (byte) 3);
    }
    
    @Override
    public final boolean handleTrackAction(final Parcel parcel, final int n) {
        // Codes other than 1 and 2 return false, leaving the transaction unhandled by this stub.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                // The ApiMetadata parcelable is read and discarded only to consume its bytes
                // before the full-read check.
                ParcelHelper.readParcelable(parcel, ApiMetadata.CREATOR);
                ParcelHelper.enforceFullyRead(parcel);
                this.onLocationAvailability();
                return true;
            }
            case 1: {
                // For code 1 the parcel holds the zzk result first and the metadata second.
                // Reading them in any other order would misparse the parcel.
                final zzk result = (zzk)ParcelHelper.readParcelable(parcel, zzk.CREATOR);
                ParcelHelper.readParcelable(parcel, ApiMetadata.CREATOR);
                ParcelHelper.enforceFullyRead(parcel);
                this.onLocationResult(result);
                return true;
            }
        }
    }
}
