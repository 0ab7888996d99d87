// Stand-in for play-services-base's zah (a versioned int/string pair), with the constructor that the
// app's parcel creator calls.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zah extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zah> CREATOR = new Parcelable.Creator<zah>() {
        @Override
        public zah createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            int value = 0;
            String text = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 3: value = SafeParcelReader.readInt(parcel, header); break;
                    case 2: text = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zah(version, value, text);
        }

        @Override
        public zah[] newArray(int size) {
            return new zah[size];
        }
    };

    private final int version;
    private final int value;
    private final String text;

    public zah(int version, int value, String text) {
        this.version = version;
        this.value = value;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeInt(out, 3, value);
        SafeParcelWriter.writeString(out, 2, text, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
