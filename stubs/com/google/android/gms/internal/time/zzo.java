// Stand-in for play-services-time's zzo (a kind and a time value), with the constructor that the app's
// parcel creator calls.
package com.google.android.gms.internal.time;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzo> CREATOR = new Parcelable.Creator<zzo>() {
        @Override
        public zzo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int kind = 0;
            long value = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: kind = SafeParcelReader.readInt(parcel, header); break;
                    case 2: value = SafeParcelReader.readLong(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzo(kind, value);
        }

        @Override
        public zzo[] newArray(int size) {
            return new zzo[size];
        }
    };

    final int kind;
    final long value;

    public zzo(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, kind);
        SafeParcelWriter.writeLong(out, 2, value);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
