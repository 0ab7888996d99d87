// Stand-in for play-services-measurement's zzbh (a logged event), with the app's obfuscated field
// names (switch_ name, throws_ params, default_ origin, extends_ time, finally_ creation time).
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzbh extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbh> CREATOR = new Parcelable.Creator<zzbh>() {
        @Override
        public zzbh createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String switch_ = null;
            zzbf throws_ = null;
            String default_ = null;
            long extends_ = 0;
            long finally_ = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: switch_ = SafeParcelReader.createString(parcel, header); break;
                    case 3: throws_ = SafeParcelReader.createParcelable(parcel, header, zzbf.CREATOR); break;
                    case 4: default_ = SafeParcelReader.createString(parcel, header); break;
                    case 5: extends_ = SafeParcelReader.readLong(parcel, header); break;
                    case 6: finally_ = SafeParcelReader.readLong(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzbh(switch_, throws_, default_, extends_, finally_);
        }

        @Override
        public zzbh[] newArray(int size) {
            return new zzbh[size];
        }
    };

    public final String switch_;
    public final zzbf throws_;
    public final String default_;
    public final long extends_;
    public final long finally_;

    public zzbh(String switch_, zzbf throws_, String default_, long extends_, long finally_) {
        this.switch_ = switch_;
        this.throws_ = throws_;
        this.default_ = default_;
        this.extends_ = extends_;
        this.finally_ = finally_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, switch_, false);
        SafeParcelWriter.writeParcelable(out, 3, throws_, flags, false);
        SafeParcelWriter.writeString(out, 4, default_, false);
        SafeParcelWriter.writeLong(out, 5, extends_);
        SafeParcelWriter.writeLong(out, 6, finally_);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
