// Stand-in for play-services-measurement's zzjq (a named zzjo value with a flag), with the constructor
// that the app's parcel creator calls.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzjq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzjq> CREATOR = new Parcelable.Creator<zzjq>() {
        @Override
        public zzjq createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String first = null;
            String second = null;
            zzjo value = null;
            boolean flag = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: first = SafeParcelReader.createString(parcel, header); break;
                    case 3: second = SafeParcelReader.createString(parcel, header); break;
                    case 4: value = SafeParcelReader.createParcelable(parcel, header, zzjo.CREATOR); break;
                    case 5: flag = SafeParcelReader.readBoolean(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzjq(first, second, value, flag);
        }

        @Override
        public zzjq[] newArray(int size) {
            return new zzjq[size];
        }
    };

    final String first;
    final String second;
    final zzjo value;
    final boolean flag;

    public zzjq(String first, String second, zzjo value, boolean flag) {
        this.first = first;
        this.second = second;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, first, false);
        SafeParcelWriter.writeString(out, 3, second, false);
        SafeParcelWriter.writeParcelable(out, 4, value, flags, false);
        SafeParcelWriter.writeBoolean(out, 5, flag);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
