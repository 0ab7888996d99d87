// Stand-in for play-services-basement's ThrottlingLimits (a call limit), with the constructor that the
// app's parcel creator calls.
package com.google.android.gms.libs.throttling;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ThrottlingLimits extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ThrottlingLimits> CREATOR = new Parcelable.Creator<ThrottlingLimits>() {
        @Override
        public ThrottlingLimits createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int limit = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: limit = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ThrottlingLimits(limit);
        }

        @Override
        public ThrottlingLimits[] newArray(int size) {
            return new ThrottlingLimits[size];
        }
    };

    private final int limit;

    public ThrottlingLimits(int limit) {
        this.limit = limit;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, limit);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
