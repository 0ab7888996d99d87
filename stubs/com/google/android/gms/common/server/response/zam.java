// Stand-in for play-services-base's zam (a named field mapping entry), with the constructor that the
// app's parcel creator calls.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zam extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zam> CREATOR = new Parcelable.Creator<zam>() {
        @Override
        public zam createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            String key = null;
            FastJsonResponse.Field field = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 2: key = SafeParcelReader.createString(parcel, header); break;
                    case 3: field = (FastJsonResponse.Field) SafeParcelReader.createParcelable(parcel, header, (Parcelable.Creator) FastJsonResponse.Field.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zam(version, key, field);
        }

        @Override
        public zam[] newArray(int size) {
            return new zam[size];
        }
    };

    private final int version;
    private final String key;
    private final FastJsonResponse.Field field;

    public zam(int version, String key, FastJsonResponse.Field field) {
        this.version = version;
        this.key = key;
        this.field = field;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeString(out, 2, key, false);
        SafeParcelWriter.writeParcelable(out, 3, field, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
