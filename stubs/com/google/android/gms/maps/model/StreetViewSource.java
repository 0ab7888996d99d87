// Stand-in for play-services-maps' StreetViewSource: which imagery a Street View panorama may
// use.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StreetViewSource extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StreetViewSource> CREATOR = new Parcelable.Creator<StreetViewSource>() {
        @Override
        public StreetViewSource createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 2) {
                    type = SafeParcelReader.readInt(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new StreetViewSource(type);
        }

        @Override
        public StreetViewSource[] newArray(int size) {
            return new StreetViewSource[size];
        }
    };

    public static final StreetViewSource DEFAULT = new StreetViewSource(0);
    public static final StreetViewSource OUTDOOR = new StreetViewSource(1);

    private final int type;

    public StreetViewSource(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, type);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StreetViewSource && ((StreetViewSource) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "StreetViewSource:" + (type == 0 ? "DEFAULT" : type == 1 ? "OUTDOOR" : "UNKNOWN(" + type + ")");
    }
}
