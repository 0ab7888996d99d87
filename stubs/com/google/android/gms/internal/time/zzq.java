// Stand-in for play-services-time's zzq (a time signal of a trusted-time reply: the estimated error,
// the current time, the ticks when it was acquired, and the past and future clock adjustments).
package com.google.android.gms.internal.time;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zzq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzq> CREATOR = new Parcelable.Creator<zzq>() {
        @Override
        public zzq createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            zzg estimatedError = null;
            zzi currentTime = null;
            zzo acquisitionTicks = null;
            List<zzm> pastAdjustments = null;
            List<zzm> futureAdjustments = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: estimatedError = SafeParcelReader.createParcelable(parcel, header, zzg.CREATOR); break;
                    case 2: currentTime = SafeParcelReader.createParcelable(parcel, header, zzi.CREATOR); break;
                    case 3: acquisitionTicks = SafeParcelReader.createParcelable(parcel, header, zzo.CREATOR); break;
                    case 4: pastAdjustments = SafeParcelReader.createTypedList(parcel, header, zzm.CREATOR); break;
                    case 5: futureAdjustments = SafeParcelReader.createTypedList(parcel, header, zzm.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzq(estimatedError, currentTime, acquisitionTicks, pastAdjustments, futureAdjustments);
        }

        @Override
        public zzq[] newArray(int size) {
            return new zzq[size];
        }
    };

    final zzg estimatedError;
    final zzi currentTime;
    final zzo acquisitionTicks;
    final List<zzm> pastAdjustments;
    final List<zzm> futureAdjustments;

    public zzq(zzg estimatedError, zzi currentTime, zzo acquisitionTicks, List<zzm> pastAdjustments, List<zzm> futureAdjustments) {
        this.estimatedError = estimatedError;
        this.currentTime = currentTime;
        this.acquisitionTicks = acquisitionTicks;
        this.pastAdjustments = pastAdjustments;
        this.futureAdjustments = futureAdjustments;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, estimatedError, flags, false);
        SafeParcelWriter.writeParcelable(out, 2, currentTime, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, acquisitionTicks, flags, false);
        SafeParcelWriter.writeTypedList(out, 4, pastAdjustments, false);
        SafeParcelWriter.writeTypedList(out, 5, futureAdjustments, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
