// Stand-in for play-services-measurement's zzjo (a typed value: name, long, flag, double, string,
// bytes and three ints), with the constructor that the app's parcel creator calls.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzjo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzjo> CREATOR = new Parcelable.Creator<zzjo>() {
        @Override
        public zzjo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            long longValue = 0;
            boolean flag = false;
            double doubleValue = 0d;
            String stringValue = null;
            byte[] bytes = null;
            int first = 0;
            int second = 0;
            int third = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: name = SafeParcelReader.createString(parcel, header); break;
                    case 3: longValue = SafeParcelReader.readLong(parcel, header); break;
                    case 4: flag = SafeParcelReader.readBoolean(parcel, header); break;
                    case 5: doubleValue = SafeParcelReader.readDouble(parcel, header); break;
                    case 6: stringValue = SafeParcelReader.createString(parcel, header); break;
                    case 7: bytes = SafeParcelReader.createByteArray(parcel, header); break;
                    case 8: first = SafeParcelReader.readInt(parcel, header); break;
                    case 9: second = SafeParcelReader.readInt(parcel, header); break;
                    case 10: third = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzjo(name, longValue, flag, doubleValue, stringValue, bytes, first, second, third);
        }

        @Override
        public zzjo[] newArray(int size) {
            return new zzjo[size];
        }
    };

    final String name;
    final long longValue;
    final boolean flag;
    final double doubleValue;
    final String stringValue;
    final byte[] bytes;
    final int first;
    final int second;
    final int third;

    public zzjo(String name, long longValue, boolean flag, double doubleValue, String stringValue, byte[] bytes, int first, int second, int third) {
        this.name = name;
        this.longValue = longValue;
        this.flag = flag;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.bytes = bytes;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, name, false);
        SafeParcelWriter.writeLong(out, 3, longValue);
        SafeParcelWriter.writeBoolean(out, 4, flag);
        SafeParcelWriter.writeDouble(out, 5, doubleValue);
        SafeParcelWriter.writeString(out, 6, stringValue, false);
        SafeParcelWriter.writeByteArray(out, 7, bytes, false);
        SafeParcelWriter.writeInt(out, 8, first);
        SafeParcelWriter.writeInt(out, 9, second);
        SafeParcelWriter.writeInt(out, 10, third);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
