// Stand-in for play-services-location's LocationRequest: the update request that the app builds
// with the full 15-argument constructor and reads back through the getters.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.location.zzd;

public final class LocationRequest extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int priority = 102;
            long intervalMillis = 3600000L;
            long minUpdateIntervalMillis = 600000L;
            long maxUpdateDelayMillis = 0L;
            long expireAt = Long.MAX_VALUE;
            long durationMillis = Long.MAX_VALUE;
            int maxUpdates = Integer.MAX_VALUE;
            float minUpdateDistanceMeters = 0f;
            boolean waitForAccurateLocation = false;
            long maxUpdateAgeMillis = -1L;
            int granularity = 0;
            int throttleReason = 0;
            boolean bypass = false;
            WorkSource workSource = null;
            zzd impersonation = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: priority = SafeParcelReader.readInt(parcel, header); break;
                    case 2: intervalMillis = SafeParcelReader.readLong(parcel, header); break;
                    case 3: minUpdateIntervalMillis = SafeParcelReader.readLong(parcel, header); break;
                    case 8: maxUpdateDelayMillis = SafeParcelReader.readLong(parcel, header); break;
                    case 5: expireAt = SafeParcelReader.readLong(parcel, header); break;
                    case 10: durationMillis = SafeParcelReader.readLong(parcel, header); break;
                    case 6: maxUpdates = SafeParcelReader.readInt(parcel, header); break;
                    case 7: minUpdateDistanceMeters = SafeParcelReader.readFloat(parcel, header); break;
                    case 9: waitForAccurateLocation = SafeParcelReader.readBoolean(parcel, header); break;
                    case 11: maxUpdateAgeMillis = SafeParcelReader.readLong(parcel, header); break;
                    case 12: granularity = SafeParcelReader.readInt(parcel, header); break;
                    case 13: throttleReason = SafeParcelReader.readInt(parcel, header); break;
                    case 15: bypass = SafeParcelReader.readBoolean(parcel, header); break;
                    case 16: workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR); break;
                    case 17: impersonation = SafeParcelReader.createParcelable(parcel, header, zzd.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LocationRequest(priority, intervalMillis, minUpdateIntervalMillis, maxUpdateDelayMillis, expireAt, durationMillis, maxUpdates, minUpdateDistanceMeters, waitForAccurateLocation, maxUpdateAgeMillis, granularity, throttleReason, bypass, workSource, impersonation);
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    private final int priority;
    private final long intervalMillis;
    private final long minUpdateIntervalMillis;
    private final long maxUpdateDelayMillis;
    private final long expireAt;
    private final long durationMillis;
    private final int maxUpdates;
    private final float minUpdateDistanceMeters;
    private final boolean waitForAccurateLocation;
    private final long maxUpdateAgeMillis;
    private final int granularity;
    private final int throttleReason;
    private final boolean bypass;
    private final WorkSource workSource;
    private final zzd impersonation;

    public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, long maxUpdateDelayMillis, long expireAt, long durationMillis, int maxUpdates, float minUpdateDistanceMeters, boolean waitForAccurateLocation, long maxUpdateAgeMillis, int granularity, int throttleReason, boolean bypass, WorkSource workSource, zzd impersonation) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        this.maxUpdateDelayMillis = maxUpdateDelayMillis;
        this.expireAt = expireAt;
        this.durationMillis = durationMillis;
        this.maxUpdates = maxUpdates;
        this.minUpdateDistanceMeters = minUpdateDistanceMeters;
        this.waitForAccurateLocation = waitForAccurateLocation;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.throttleReason = throttleReason;
        this.bypass = bypass;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }

    public int getPriority() {
        return priority;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public long getMinUpdateIntervalMillis() {
        return minUpdateIntervalMillis;
    }

    public long getMaxUpdateDelayMillis() {
        return maxUpdateDelayMillis;
    }

    public boolean isBatched() {
        return maxUpdateDelayMillis > 0 && maxUpdateDelayMillis > intervalMillis / 2;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public int getMaxUpdates() {
        return maxUpdates;
    }

    public float getMinUpdateDistanceMeters() {
        return minUpdateDistanceMeters;
    }

    public boolean isWaitForAccurateLocation() {
        return waitForAccurateLocation;
    }

    /** -1 stands for the interval itself. */
    public long getMaxUpdateAgeMillis() {
        return maxUpdateAgeMillis == -1L ? intervalMillis : maxUpdateAgeMillis;
    }

    public int getGranularity() {
        return granularity;
    }

    public WorkSource getWorkSource() {
        return workSource;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, priority);
        SafeParcelWriter.writeLong(out, 2, intervalMillis);
        SafeParcelWriter.writeLong(out, 3, minUpdateIntervalMillis);
        SafeParcelWriter.writeLong(out, 8, maxUpdateDelayMillis);
        SafeParcelWriter.writeLong(out, 5, expireAt);
        SafeParcelWriter.writeLong(out, 10, durationMillis);
        SafeParcelWriter.writeInt(out, 6, maxUpdates);
        SafeParcelWriter.writeFloat(out, 7, minUpdateDistanceMeters);
        SafeParcelWriter.writeBoolean(out, 9, waitForAccurateLocation);
        SafeParcelWriter.writeLong(out, 11, maxUpdateAgeMillis);
        SafeParcelWriter.writeInt(out, 12, granularity);
        SafeParcelWriter.writeInt(out, 13, throttleReason);
        SafeParcelWriter.writeBoolean(out, 15, bypass);
        SafeParcelWriter.writeParcelable(out, 16, workSource, flags, false);
        SafeParcelWriter.writeParcelable(out, 17, impersonation, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
