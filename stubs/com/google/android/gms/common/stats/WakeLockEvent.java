// Stand-in for play-services-basement's WakeLockEvent (a wake-lock statistics record), with the
// constructor that the app's parcel creator calls.
package com.google.android.gms.common.stats;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class WakeLockEvent extends AbstractSafeParcelable {
    private final int version;
    private final long timeMillis;
    private final int eventType;
    private final String wakeLockName;
    private final int wakeLockType;
    private final List<String> callingPackages;
    private final String eventKey;
    private final long elapsedRealtime;
    private final int deviceState;
    private final String secondaryWakeLockName;
    private final String hostPackage;
    private final float beginPowerPercentage;
    private final long timeout;
    private final String codePackage;
    private final boolean acquiredWithTimeout;

    public WakeLockEvent(int version, long timeMillis, int eventType, String wakeLockName, int wakeLockType, List<String> callingPackages, String eventKey, long elapsedRealtime, int deviceState, String secondaryWakeLockName, String hostPackage, float beginPowerPercentage, long timeout, String codePackage, boolean acquiredWithTimeout) {
        this.version = version;
        this.timeMillis = timeMillis;
        this.eventType = eventType;
        this.wakeLockName = wakeLockName;
        this.wakeLockType = wakeLockType;
        this.callingPackages = callingPackages;
        this.eventKey = eventKey;
        this.elapsedRealtime = elapsedRealtime;
        this.deviceState = deviceState;
        this.secondaryWakeLockName = secondaryWakeLockName;
        this.hostPackage = hostPackage;
        this.beginPowerPercentage = beginPowerPercentage;
        this.timeout = timeout;
        this.codePackage = codePackage;
        this.acquiredWithTimeout = acquiredWithTimeout;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeLong(out, 2, timeMillis);
        SafeParcelWriter.writeInt(out, 11, eventType);
        SafeParcelWriter.writeString(out, 4, wakeLockName, false);
        SafeParcelWriter.writeInt(out, 5, wakeLockType);
        SafeParcelWriter.writeStringList(out, 6, callingPackages, false);
        SafeParcelWriter.writeString(out, 12, eventKey, false);
        SafeParcelWriter.writeLong(out, 8, elapsedRealtime);
        SafeParcelWriter.writeInt(out, 14, deviceState);
        SafeParcelWriter.writeString(out, 10, secondaryWakeLockName, false);
        SafeParcelWriter.writeString(out, 13, hostPackage, false);
        SafeParcelWriter.writeFloat(out, 15, beginPowerPercentage);
        SafeParcelWriter.writeLong(out, 16, timeout);
        SafeParcelWriter.writeString(out, 17, codePackage, false);
        SafeParcelWriter.writeBoolean(out, 18, acquiredWithTimeout);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
