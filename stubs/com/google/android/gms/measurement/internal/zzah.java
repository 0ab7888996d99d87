// Stand-in for play-services-measurement's zzah (a conditional user property: app, origin, property,
// times, trigger and the events for trigger, timeout and expiry), with the constructor that the app's
// parcel creator calls.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzah extends AbstractSafeParcelable {
    final String packageName;
    final String origin;
    final zzpl property;
    final long creationTimestamp;
    final boolean active;
    final String triggerEventName;
    final zzbh timedOutEvent;
    final long triggerTimeout;
    final zzbh triggeredEvent;
    final long timeToLive;
    final zzbh expiredEvent;

    public zzah(String packageName, String origin, zzpl property, long creationTimestamp, boolean active, String triggerEventName, zzbh timedOutEvent, long triggerTimeout, zzbh triggeredEvent, long timeToLive, zzbh expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, packageName, false);
        SafeParcelWriter.writeString(out, 3, origin, false);
        SafeParcelWriter.writeParcelable(out, 4, property, flags, false);
        SafeParcelWriter.writeLong(out, 5, creationTimestamp);
        SafeParcelWriter.writeBoolean(out, 6, active);
        SafeParcelWriter.writeString(out, 7, triggerEventName, false);
        SafeParcelWriter.writeParcelable(out, 8, timedOutEvent, flags, false);
        SafeParcelWriter.writeLong(out, 9, triggerTimeout);
        SafeParcelWriter.writeParcelable(out, 10, triggeredEvent, flags, false);
        SafeParcelWriter.writeLong(out, 11, timeToLive);
        SafeParcelWriter.writeParcelable(out, 12, expiredEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
