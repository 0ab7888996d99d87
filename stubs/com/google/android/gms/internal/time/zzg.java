// Stand-in for play-services-time's zzg (a duration: milliseconds and a nanosecond part, like zzi);
// m() returns it in milliseconds.
package com.google.android.gms.internal.time;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzg extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzg> CREATOR = new Parcelable.Creator<zzg>() {
        @Override
        public zzg createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long millis = 0;
            int nanos = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: millis = SafeParcelReader.readLong(parcel, header); break;
                    case 2: nanos = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzg(millis, nanos);
        }

        @Override
        public zzg[] newArray(int size) {
            return new zzg[size];
        }
    };

    final long millis;
    final int nanos;

    public zzg(long millis, int nanos) {
        this.millis = millis;
        this.nanos = nanos;
    }

    public long m() {
        return millis;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 1, millis);
        SafeParcelWriter.writeInt(out, 2, nanos);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
