// Stand-in for play-services-maps' StrokeStyle (a polyline span's stroke): width, color or
// gradient, visibility and stamp, with the constructor that the app's parcel creator calls.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StrokeStyle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StrokeStyle> CREATOR = new Parcelable.Creator<StrokeStyle>() {
        @Override
        public StrokeStyle createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            float width = 0;
            int fromColor = 0;
            int toColor = 0;
            boolean visible = false;
            StampStyle stamp = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: width = SafeParcelReader.readFloat(parcel, header); break;
                    case 3: fromColor = SafeParcelReader.readInt(parcel, header); break;
                    case 4: toColor = SafeParcelReader.readInt(parcel, header); break;
                    case 5: visible = SafeParcelReader.readBoolean(parcel, header); break;
                    case 6: stamp = SafeParcelReader.createParcelable(parcel, header, StampStyle.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new StrokeStyle(width, fromColor, toColor, visible, stamp);
        }

        @Override
        public StrokeStyle[] newArray(int size) {
            return new StrokeStyle[size];
        }
    };

    private final float width;
    private final int fromColor;
    private final int toColor;
    private final boolean visible;
    private final StampStyle stamp;

    public StrokeStyle(float width, int fromColor, int toColor, boolean visible, StampStyle stamp) {
        this.width = width;
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.visible = visible;
        this.stamp = stamp;
    }

    public StampStyle getStamp() {
        return stamp;
    }

    public boolean isVisible() {
        return visible;
    }

    public final float zza() {
        return width;
    }

    public final Pair zzb() {
        return new Pair(fromColor, toColor);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeFloat(out, 2, width);
        SafeParcelWriter.writeInt(out, 3, fromColor);
        SafeParcelWriter.writeInt(out, 4, toColor);
        SafeParcelWriter.writeBoolean(out, 5, visible);
        SafeParcelWriter.writeParcelable(out, 6, stamp, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
