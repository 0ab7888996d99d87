// Stand-in for play-services-time's zzk (a trusted-time ticker snapshot), with the app's obfuscated
// field names (switch_ the time, default_ its estimated error).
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
            zzi switch_ = null;
            zzg default_ = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: switch_ = SafeParcelReader.createParcelable(parcel, header, zzi.CREATOR); break;
                    case 2: default_ = SafeParcelReader.createParcelable(parcel, header, zzg.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzk(switch_, default_);
        }

        @Override
        public zzk[] newArray(int size) {
            return new zzk[size];
        }
    };

    public final zzi switch_;
    public final zzg default_;

    public zzk(zzi switch_, zzg default_) {
        this.switch_ = switch_;
        this.default_ = default_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, switch_, flags, false);
        SafeParcelWriter.writeParcelable(out, 2, default_, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
