// Stand-in for play-services-location's CurrentLocationRequest: a one-shot location request, with the
// constructor that the app calls.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.location.zzd;

public final class CurrentLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CurrentLocationRequest> CREATOR = new Parcelable.Creator<CurrentLocationRequest>() {
        @Override
        public CurrentLocationRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long maxUpdateAgeMillis = Long.MAX_VALUE;
            int granularity = 0;
            int priority = 102;
            long durationMillis = Long.MAX_VALUE;
            boolean bypass = false;
            int throttleReason = 0;
            WorkSource workSource = null;
            zzd impersonation = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: maxUpdateAgeMillis = SafeParcelReader.readLong(parcel, header); break;
                    case 2: granularity = SafeParcelReader.readInt(parcel, header); break;
                    case 3: priority = SafeParcelReader.readInt(parcel, header); break;
                    case 4: durationMillis = SafeParcelReader.readLong(parcel, header); break;
                    case 5: bypass = SafeParcelReader.readBoolean(parcel, header); break;
                    case 7: throttleReason = SafeParcelReader.readInt(parcel, header); break;
                    case 6: workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR); break;
                    case 9: impersonation = SafeParcelReader.createParcelable(parcel, header, zzd.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new CurrentLocationRequest(maxUpdateAgeMillis, granularity, priority, durationMillis, bypass, throttleReason, workSource, impersonation);
        }

        @Override
        public CurrentLocationRequest[] newArray(int size) {
            return new CurrentLocationRequest[size];
        }
    };

    private final long maxUpdateAgeMillis;
    private final int granularity;
    private final int priority;
    private final long durationMillis;
    private final boolean bypass;
    private final int throttleReason;
    private final WorkSource workSource;
    private final zzd impersonation;

    public CurrentLocationRequest(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis, boolean bypass, int throttleReason, WorkSource workSource, zzd impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttleReason = throttleReason;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }

    public long getMaxUpdateAgeMillis() {
        return maxUpdateAgeMillis;
    }

    public int getGranularity() {
        return granularity;
    }

    public int getPriority() {
        return priority;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 1, maxUpdateAgeMillis);
        SafeParcelWriter.writeInt(out, 2, granularity);
        SafeParcelWriter.writeInt(out, 3, priority);
        SafeParcelWriter.writeLong(out, 4, durationMillis);
        SafeParcelWriter.writeBoolean(out, 5, bypass);
        SafeParcelWriter.writeInt(out, 7, throttleReason);
        SafeParcelWriter.writeParcelable(out, 6, workSource, flags, false);
        SafeParcelWriter.writeParcelable(out, 9, impersonation, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
