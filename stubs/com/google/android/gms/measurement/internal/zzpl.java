// Stand-in for play-services-measurement's zzpl (a user property), with its fields in parcel order
// (versionCode, name, setTimestamp, longValue, stringValue, origin, doubleValue). The app's writer
// has no field 5: a float value (parcel field 5) is kept as the double value.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzpl> CREATOR = new Parcelable.Creator<zzpl>() {
        @Override
        public zzpl createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int switch_ = 0;
            String throws_ = null;
            long default_ = 0;
            Long extends_ = null;
            Float floatValue = null;
            String finally_ = null;
            String package_ = null;
            Double private_ = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: switch_ = SafeParcelReader.readInt(parcel, header); break;
                    case 2: throws_ = SafeParcelReader.createString(parcel, header); break;
                    case 3: default_ = SafeParcelReader.readLong(parcel, header); break;
                    case 4: extends_ = SafeParcelReader.readLongObject(parcel, header); break;
                    case 5: floatValue = SafeParcelReader.readFloatObject(parcel, header); break;
                    case 6: finally_ = SafeParcelReader.createString(parcel, header); break;
                    case 7: package_ = SafeParcelReader.createString(parcel, header); break;
                    case 8: private_ = SafeParcelReader.readDoubleObject(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzpl(switch_, throws_, default_, extends_, floatValue, finally_, package_, private_);
        }

        @Override
        public zzpl[] newArray(int size) {
            return new zzpl[size];
        }
    };

    public final int versionCode;
    public final String name;
    public final long setTimestamp;
    public final Long longValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public zzpl(int switch_, String throws_, long default_, Long extends_, Float floatValue, String finally_, String package_, Double private_) {
        this.versionCode = switch_;
        this.name = throws_;
        this.setTimestamp = default_;
        this.longValue = extends_;
        this.stringValue = finally_;
        this.origin = package_;
        this.doubleValue = private_ != null || floatValue == null ? private_ : Double.valueOf(floatValue.doubleValue());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, versionCode);
        SafeParcelWriter.writeString(out, 2, name, false);
        SafeParcelWriter.writeLong(out, 3, setTimestamp);
        SafeParcelWriter.writeLongObject(out, 4, longValue, false);
        SafeParcelWriter.writeString(out, 6, stringValue, false);
        SafeParcelWriter.writeString(out, 7, origin, false);
        SafeParcelWriter.writeDoubleObject(out, 8, doubleValue, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
