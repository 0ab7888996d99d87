// Stand-in for play-services-time's zzk (the trusted-time service's global state), with the app's
// obfuscated field names in parcel order (switch_ a long that may be absent, throws_ a string,
// default_ an int).
package com.google.android.gms.internal.time;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzk extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzk> CREATOR = new Parcelable.Creator<zzk>() {
        @Override
        public zzk createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Long switch_ = null;
            String throws_ = null;
            int default_ = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: switch_ = SafeParcelReader.readLongObject(parcel, header); break;
                    case 2: throws_ = SafeParcelReader.createString(parcel, header); break;
                    case 3: default_ = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzk(switch_, throws_, default_);
        }

        @Override
        public zzk[] newArray(int size) {
            return new zzk[size];
        }
    };

    public final Long switch_;
    public final String throws_;
    public final int default_;

    public zzk(Long switch_, String throws_, int default_) {
        this.switch_ = switch_;
        this.throws_ = throws_;
        this.default_ = default_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLongObject(out, 1, switch_, false);
        SafeParcelWriter.writeString(out, 2, throws_, false);
        SafeParcelWriter.writeInt(out, 3, default_);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
