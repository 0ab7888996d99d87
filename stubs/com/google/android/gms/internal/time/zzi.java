// Stand-in for play-services-time's zzi (a point in time: Unix milliseconds and a nanosecond part),
// with the constructor that the app's parcel creator calls.
package com.google.android.gms.internal.time;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzi extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzi> CREATOR = new Parcelable.Creator<zzi>() {
        @Override
        public zzi createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long unixMillis = 0;
            int nanos = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: unixMillis = SafeParcelReader.readLong(parcel, header); break;
                    case 2: nanos = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzi(unixMillis, nanos);
        }

        @Override
        public zzi[] newArray(int size) {
            return new zzi[size];
        }
    };

    final long unixMillis;
    final int nanos;

    public zzi(long unixMillis, int nanos) {
        this.unixMillis = unixMillis;
        this.nanos = nanos;
    }

    public long getUnixMillis() {
        return unixMillis;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 1, unixMillis);
        SafeParcelWriter.writeInt(out, 2, nanos);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
