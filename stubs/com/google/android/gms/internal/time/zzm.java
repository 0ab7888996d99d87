// Stand-in for play-services-time's zzm (one time signal), with its fields in parcel order
// (startOffset, uncertainty, elapsedDuration, realtimeDuration).
package com.google.android.gms.internal.time;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzm extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzm> CREATOR = new Parcelable.Creator<zzm>() {
        @Override
        public zzm createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            zzg switch_ = null;
            zzg throws_ = null;
            zzg default_ = null;
            zzg extends_ = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: switch_ = SafeParcelReader.createParcelable(parcel, header, zzg.CREATOR); break;
                    case 2: throws_ = SafeParcelReader.createParcelable(parcel, header, zzg.CREATOR); break;
                    case 3: default_ = SafeParcelReader.createParcelable(parcel, header, zzg.CREATOR); break;
                    case 4: extends_ = SafeParcelReader.createParcelable(parcel, header, zzg.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzm(switch_, throws_, default_, extends_);
        }

        @Override
        public zzm[] newArray(int size) {
            return new zzm[size];
        }
    };

    public final zzg startOffset;
    public final zzg uncertainty;
    public final zzg elapsedDuration;
    public final zzg realtimeDuration;

    public zzm(zzg switch_, zzg throws_, zzg default_, zzg extends_) {
        this.startOffset = switch_;
        this.uncertainty = throws_;
        this.elapsedDuration = default_;
        this.realtimeDuration = extends_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, startOffset, flags, false);
        SafeParcelWriter.writeParcelable(out, 2, uncertainty, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, elapsedDuration, flags, false);
        SafeParcelWriter.writeParcelable(out, 4, realtimeDuration, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
