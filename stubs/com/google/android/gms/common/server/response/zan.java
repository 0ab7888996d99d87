// Stand-in for play-services-base's zan (the field mappings of a response and its root class name),
// with the constructor that the app's parcel creator calls.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zan extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zan> CREATOR = new Parcelable.Creator<zan>() {
        @Override
        public zan createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            String rootClassName = null;
            List<zal> classes = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 3: rootClassName = SafeParcelReader.createString(parcel, header); break;
                    case 2: classes = SafeParcelReader.createTypedList(parcel, header, zal.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zan(version, rootClassName, classes);
        }

        @Override
        public zan[] newArray(int size) {
            return new zan[size];
        }
    };

    private final int version;
    private final String rootClassName;
    private final List<zal> classes;

    public zan(int version, String rootClassName, List<zal> classes) {
        this.version = version;
        this.rootClassName = rootClassName;
        this.classes = classes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeString(out, 3, rootClassName, false);
        SafeParcelWriter.writeTypedList(out, 2, classes, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
