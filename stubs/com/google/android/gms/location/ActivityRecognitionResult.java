// Stand-in for play-services-location's ActivityRecognitionResult, with the app's obfuscated field
// names: switch_ probable activities, throws_ time, default_ elapsed realtime, extends_ detector
// info, finally_ extras.
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class ActivityRecognitionResult extends AbstractSafeParcelable implements ReflectedParcelable {
    public List<DetectedActivity> switch_;
    public long throws_;
    public long default_;
    public int extends_;
    public Bundle finally_;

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
        switch_ = probableActivities;
        throws_ = time;
        default_ = elapsedRealtimeMillis;
        extends_ = detectorInfo;
        finally_ = extras;
    }

    public List<DetectedActivity> getProbableActivities() {
        return switch_;
    }

    /** The activity with the highest confidence. */
    public DetectedActivity getMostProbableActivity() {
        DetectedActivity best = null;
        for (DetectedActivity a : switch_) {
            if (best == null || a.getConfidence() > best.getConfidence()) {
                best = a;
            }
        }
        return best;
    }

    public long getTime() {
        return throws_;
    }

    public long getElapsedRealtimeMillis() {
        return default_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 1, switch_, false);
        SafeParcelWriter.writeLong(out, 2, throws_);
        SafeParcelWriter.writeLong(out, 3, default_);
        SafeParcelWriter.writeInt(out, 4, extends_);
        SafeParcelWriter.writeBundle(out, 5, finally_, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
