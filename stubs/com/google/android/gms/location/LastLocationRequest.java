// Stand-in for play-services-location's LastLocationRequest: how old and how fine a last known location
// may be, with the constructor that the app calls.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.location.zzd;

public final class LastLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LastLocationRequest> CREATOR = new Parcelable.Creator<LastLocationRequest>() {
        @Override
        public LastLocationRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long maxUpdateAgeMillis = Long.MAX_VALUE;
            int granularity = 0;
            boolean bypass = false;
            zzd impersonation = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: maxUpdateAgeMillis = SafeParcelReader.readLong(parcel, header); break;
                    case 2: granularity = SafeParcelReader.readInt(parcel, header); break;
                    case 3: bypass = SafeParcelReader.readBoolean(parcel, header); break;
                    case 5: impersonation = SafeParcelReader.createParcelable(parcel, header, zzd.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LastLocationRequest(maxUpdateAgeMillis, granularity, bypass, impersonation);
        }

        @Override
        public LastLocationRequest[] newArray(int size) {
            return new LastLocationRequest[size];
        }
    };

    private final long maxUpdateAgeMillis;
    private final int granularity;
    private final boolean bypass;
    private final zzd impersonation;

    public LastLocationRequest(long maxUpdateAgeMillis, int granularity, boolean bypass, zzd impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.impersonation = impersonation;
    }

    public long getMaxUpdateAgeMillis() {
        return maxUpdateAgeMillis;
    }

    public int getGranularity() {
        return granularity;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 1, maxUpdateAgeMillis);
        SafeParcelWriter.writeInt(out, 2, granularity);
        SafeParcelWriter.writeBoolean(out, 3, bypass);
        SafeParcelWriter.writeParcelable(out, 5, impersonation, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
