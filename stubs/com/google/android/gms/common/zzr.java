// Stand-in for play-services-basement's zzr (the answer to a Google-certificate query: allowed, error
// message, two status values and a time), whose constructor is package-private there and takes its
// arguments in another order; it takes the served class's place.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzr extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzr> CREATOR = new Parcelable.Creator<zzr>() {
        @Override
        public zzr createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean allowed = false;
            String errorMessage = null;
            int status = 0;
            int firstPartyStatus = 0;
            long timeMillis = -1;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: allowed = SafeParcelReader.readBoolean(parcel, header); break;
                    case 2: errorMessage = SafeParcelReader.createString(parcel, header); break;
                    case 3: status = SafeParcelReader.readInt(parcel, header); break;
                    case 4: firstPartyStatus = SafeParcelReader.readInt(parcel, header); break;
                    case 5: timeMillis = SafeParcelReader.readLong(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzr(status, firstPartyStatus, timeMillis, errorMessage, allowed);
        }

        @Override
        public zzr[] newArray(int size) {
            return new zzr[size];
        }
    };

    private final boolean allowed;
    private final String errorMessage;
    private final int status;
    private final int firstPartyStatus;
    private final long timeMillis;

    public zzr(int status, int firstPartyStatus, long timeMillis, String errorMessage, boolean allowed) {
        this.allowed = allowed;
        this.errorMessage = errorMessage;
        this.status = status;
        this.firstPartyStatus = firstPartyStatus;
        this.timeMillis = timeMillis;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, allowed);
        SafeParcelWriter.writeString(out, 2, errorMessage, false);
        SafeParcelWriter.writeInt(out, 3, status);
        SafeParcelWriter.writeInt(out, 4, firstPartyStatus);
        SafeParcelWriter.writeLong(out, 5, timeMillis);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
