// Stand-in for play-services-measurement's zzjf (a group of zzjo values with names), with the
// constructor that the app's parcel creator calls.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzjf extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzjf> CREATOR = new Parcelable.Creator<zzjf>() {
        @Override
        public zzjf createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int value = 0;
            zzjo[] entries = null;
            String[] names = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: value = SafeParcelReader.readInt(parcel, header); break;
                    case 3: entries = SafeParcelReader.createTypedArray(parcel, header, zzjo.CREATOR); break;
                    case 4: names = SafeParcelReader.createStringArray(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzjf(value, entries, names);
        }

        @Override
        public zzjf[] newArray(int size) {
            return new zzjf[size];
        }
    };

    final int value;
    final zzjo[] entries;
    final String[] names;

    public zzjf(int value, zzjo[] entries, String[] names) {
        this.value = value;
        this.entries = entries;
        this.names = names;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, value);
        SafeParcelWriter.writeTypedArray(out, 3, entries, flags, false);
        SafeParcelWriter.writeStringArray(out, 4, names, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
