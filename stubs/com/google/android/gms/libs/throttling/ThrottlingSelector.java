// Stand-in for play-services-basement's ThrottlingSelector (which calls a throttling override applies
// to), with the constructor that the app's parcel creator calls.
package com.google.android.gms.libs.throttling;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ThrottlingSelector extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ThrottlingSelector> CREATOR = new Parcelable.Creator<ThrottlingSelector>() {
        @Override
        public ThrottlingSelector createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            int first = 0;
            int second = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: name = SafeParcelReader.createString(parcel, header); break;
                    case 2: first = SafeParcelReader.readInt(parcel, header); break;
                    case 3: second = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ThrottlingSelector(name, first, second);
        }

        @Override
        public ThrottlingSelector[] newArray(int size) {
            return new ThrottlingSelector[size];
        }
    };

    private final String name;
    private final int first;
    private final int second;

    public ThrottlingSelector(String name, int first, int second) {
        this.name = name;
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, name, false);
        SafeParcelWriter.writeInt(out, 2, first);
        SafeParcelWriter.writeInt(out, 3, second);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
