// Stand-in for play-services-maps' Cap (a polyline end cap): type, optional custom image (the
// app's descriptor type, held as Object) and its reference width.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public class Cap extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Cap> CREATOR = new Parcelable.Creator<Cap>() {
        @Override
        public Cap createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            Float width = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: type = SafeParcelReader.readInt(parcel, header); break;
                    case 4: width = SafeParcelReader.readFloatObject(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Cap(type, null, width);
        }

        @Override
        public Cap[] newArray(int size) {
            return new Cap[size];
        }
    };

    private final int type;
    private final Object bitmapDescriptor;
    private final Float bitmapRefWidth;

    protected Cap(int type) {
        this(type, null, null);
    }

    protected Cap(BitmapDescriptor bitmapDescriptor, float bitmapRefWidth) {
        this(3, bitmapDescriptor, bitmapRefWidth);
    }

    /** The app's constructor: type, image (or null) and reference width (or null). */
    public Cap(int type, Object bitmapDescriptor, Float bitmapRefWidth) {
        if (type == 3 && (bitmapDescriptor == null || bitmapRefWidth == null || bitmapRefWidth <= 0.0f)) {
            throw new IllegalArgumentException("Invalid Cap: type=" + type + " bitmapDescriptor=" + bitmapDescriptor
                    + " bitmapRefWidth=" + bitmapRefWidth);
        }
        this.type = type;
        this.bitmapDescriptor = bitmapDescriptor;
        this.bitmapRefWidth = bitmapRefWidth;
    }

    final Cap zza() {
        return this;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, type);
        SafeParcelWriter.writeFloatObject(out, 4, bitmapRefWidth, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Cap)) {
            return false;
        }
        Cap other = (Cap) o;
        return type == other.type && Objects.equals(bitmapDescriptor, other.bitmapDescriptor)
                && Objects.equals(bitmapRefWidth, other.bitmapRefWidth);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, bitmapDescriptor, bitmapRefWidth);
    }

    @Override
    public String toString() {
        return "[Cap: type=" + type + "]";
    }
}
