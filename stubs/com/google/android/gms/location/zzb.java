// Stand-in for play-services-location's zzb (an activity-recognition request), with the constructor
// that the app's parcel creator calls.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzb extends AbstractSafeParcelable {
    private final long intervalMillis;
    private final boolean triggerUpdate;
    private final WorkSource workSource;
    private final String tag;
    private final int[] nonDefaultActivities;
    private final boolean requestSensorData;
    private final String accountName;
    private final long maxReportLatencyMillis;
    private final String contextAttributionTag;

    public zzb(long intervalMillis, boolean triggerUpdate, WorkSource workSource, String tag, int[] nonDefaultActivities, boolean requestSensorData, String accountName, long maxReportLatencyMillis, String contextAttributionTag) {
        this.intervalMillis = intervalMillis;
        this.triggerUpdate = triggerUpdate;
        this.workSource = workSource;
        this.tag = tag;
        this.nonDefaultActivities = nonDefaultActivities;
        this.requestSensorData = requestSensorData;
        this.accountName = accountName;
        this.maxReportLatencyMillis = maxReportLatencyMillis;
        this.contextAttributionTag = contextAttributionTag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 1, intervalMillis);
        SafeParcelWriter.writeBoolean(out, 2, triggerUpdate);
        SafeParcelWriter.writeParcelable(out, 3, workSource, flags, false);
        SafeParcelWriter.writeString(out, 4, tag, false);
        SafeParcelWriter.writeIntArray(out, 5, nonDefaultActivities, false);
        SafeParcelWriter.writeBoolean(out, 6, requestSensorData);
        SafeParcelWriter.writeString(out, 7, accountName, false);
        SafeParcelWriter.writeLong(out, 8, maxReportLatencyMillis);
        SafeParcelWriter.writeString(out, 9, contextAttributionTag, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
