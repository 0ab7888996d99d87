// Stand-in for play-services-maps' CircleOptions, with public fields named after the library's
// properties (center, radius, stroke width and color, fill color, zIndex, visible, clickable,
// stroke pattern).
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class CircleOptions extends AbstractSafeParcelable {
    public LatLng center;
    public double radius;
    public float strokeWidth = 10.0f;
    public int strokeColor = 0xff000000;
    public int fillColor;
    public float zIndex;
    public boolean visible = true;
    public boolean clickable;
    public List strokePattern;

    public CircleOptions() {
    }

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 2, center, flags, false);
        SafeParcelWriter.writeDouble(out, 3, radius);
        SafeParcelWriter.writeFloat(out, 4, strokeWidth);
        SafeParcelWriter.writeInt(out, 5, strokeColor);
        SafeParcelWriter.writeInt(out, 6, fillColor);
        SafeParcelWriter.writeFloat(out, 7, zIndex);
        SafeParcelWriter.writeBoolean(out, 8, visible);
        SafeParcelWriter.writeBoolean(out, 9, clickable);
        SafeParcelWriter.writeTypedList(out, 10, strokePattern, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
