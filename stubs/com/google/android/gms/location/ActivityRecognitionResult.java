// Stand-in for play-services-location's ActivityRecognitionResult, with public fields named after
// its getters (probableActivities, time, elapsedRealtimeMillis), detectorInfo and extras.
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class ActivityRecognitionResult extends AbstractSafeParcelable implements ReflectedParcelable {
    public List<DetectedActivity> probableActivities;
    public long time;
    public long elapsedRealtimeMillis;
    public int detectorInfo;
    public Bundle extras;

    public ActivityRecognitionResult() {
    }

    public ActivityRecognitionResult(List<DetectedActivity> probableActivities, long time, long elapsedRealtimeMillis,
            int detectorInfo, Bundle extras) {
        if (probableActivities == null || probableActivities.isEmpty()) {
            throw new IllegalArgumentException("Must have at least 1 detected activity");
        }
        if (time <= 0 || elapsedRealtimeMillis <= 0) {
            throw new IllegalArgumentException("Must set times");
        }
        this.probableActivities = probableActivities;
        this.time = time;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.detectorInfo = detectorInfo;
        this.extras = extras;
    }

    public List<DetectedActivity> getProbableActivities() {
        return probableActivities;
    }

    /** The activity with the highest confidence. */
    public DetectedActivity getMostProbableActivity() {
        DetectedActivity best = null;
        for (DetectedActivity a : probableActivities) {
            if (best == null || a.getConfidence() > best.getConfidence()) {
                best = a;
            }
        }
        return best;
    }

    public long getTime() {
        return time;
    }

    public long getElapsedRealtimeMillis() {
        return elapsedRealtimeMillis;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 1, probableActivities, false);
        SafeParcelWriter.writeLong(out, 2, time);
        SafeParcelWriter.writeLong(out, 3, elapsedRealtimeMillis);
        SafeParcelWriter.writeInt(out, 4, detectorInfo);
        SafeParcelWriter.writeBundle(out, 5, extras, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
