// Stand-in for play-services-location's DeviceOrientation: attitude, heading and its error, with the
// constructor that the app's parcel creator calls.
package com.google.android.gms.location;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class DeviceOrientation extends AbstractSafeParcelable {
    private final float[] attitude;
    private final float headingDegrees;
    private final float headingErrorDegrees;
    private final long elapsedRealtimeNs;
    private final byte validityFlags;
    private final float conservativeHeadingErrorDegrees;
    private final float conservativeHeadingErrorKappa;

    public DeviceOrientation(float[] attitude, float headingDegrees, float headingErrorDegrees, long elapsedRealtimeNs, byte validityFlags, float conservativeHeadingErrorDegrees, float conservativeHeadingErrorKappa) {
        this.attitude = attitude;
        this.headingDegrees = headingDegrees;
        this.headingErrorDegrees = headingErrorDegrees;
        this.elapsedRealtimeNs = elapsedRealtimeNs;
        this.validityFlags = validityFlags;
        this.conservativeHeadingErrorDegrees = conservativeHeadingErrorDegrees;
        this.conservativeHeadingErrorKappa = conservativeHeadingErrorKappa;
    }

    public float[] getAttitude() {
        return attitude == null ? null : attitude.clone();
    }

    public float getHeadingDegrees() {
        return headingDegrees;
    }

    public float getHeadingErrorDegrees() {
        return headingErrorDegrees;
    }

    public long getElapsedRealtimeNs() {
        return elapsedRealtimeNs;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeFloatArray(out, 1, attitude, false);
        SafeParcelWriter.writeFloat(out, 4, headingDegrees);
        SafeParcelWriter.writeFloat(out, 5, headingErrorDegrees);
        SafeParcelWriter.writeLong(out, 6, elapsedRealtimeNs);
        SafeParcelWriter.writeByte(out, 7, validityFlags);
        SafeParcelWriter.writeFloat(out, 8, conservativeHeadingErrorDegrees);
        SafeParcelWriter.writeFloat(out, 9, conservativeHeadingErrorKappa);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
