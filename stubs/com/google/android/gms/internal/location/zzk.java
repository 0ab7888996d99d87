// Stand-in for play-services-location's zzk (a status result delivered to a location callback).
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzk extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<zzk> CREATOR = new Parcelable.Creator<zzk>() {
        @Override
        public zzk createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Status switch_ = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: switch_ = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzk(switch_);
        }

        @Override
        public zzk[] newArray(int size) {
            return new zzk[size];
        }
    };

    public final Status status;

    public zzk(Status switch_) {
        this.status = switch_;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, status, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
