// Stand-in for play-services-measurement's zzbh (a logged event): name, params, origin, time and
// creationTime.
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

    public final String name;
    public final zzbf params;
    public final String origin;
    public final long time;
    public final long creationTime;

    public zzbh(String switch_, zzbf throws_, String default_, long extends_, long finally_) {
        this.name = switch_;
        this.params = throws_;
        this.origin = default_;
        this.time = extends_;
        this.creationTime = finally_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, name, false);
        SafeParcelWriter.writeParcelable(out, 3, params, flags, false);
        SafeParcelWriter.writeString(out, 4, origin, false);
        SafeParcelWriter.writeLong(out, 5, time);
        SafeParcelWriter.writeLong(out, 6, creationTime);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
