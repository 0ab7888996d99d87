// Stand-in for play-services-base's zal (a class's field mappings by name), with the constructor that
// the app's parcel creator calls.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zal> CREATOR = new Parcelable.Creator<zal>() {
        @Override
        public zal createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            String className = null;
            List<zam> fields = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 2: className = SafeParcelReader.createString(parcel, header); break;
                    case 3: fields = SafeParcelReader.createTypedList(parcel, header, zam.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zal(version, className, fields);
        }

        @Override
        public zal[] newArray(int size) {
            return new zal[size];
        }
    };

    private final int version;
    private final String className;
    private final List<zam> fields;

    public zal(int version, String className, List<zam> fields) {
        this.version = version;
        this.className = className;
        this.fields = fields;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeString(out, 2, className, false);
        SafeParcelWriter.writeTypedList(out, 3, fields, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
