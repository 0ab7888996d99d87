// Stand-in for play-services-maps' CircleOptions, with the app's obfuscated field names: switch_
// center, throws_ radius, default_ stroke width, extends_ stroke color, finally_ fill color,
// package_ zIndex, private_ visible, abstract_ clickable, continue_ stroke pattern.
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class CircleOptions extends AbstractSafeParcelable {
    public LatLng switch_;
    public double throws_;
    public float default_ = 10.0f;
    public int extends_ = 0xff000000;
    public int finally_;
    public float package_;
    public boolean private_ = true;
    public boolean abstract_;
    public List continue_;

    public CircleOptions() {
    }

    public CircleOptions center(LatLng center) {
        switch_ = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        throws_ = radius;
        return this;
    }

    public LatLng getCenter() {
        return switch_;
    }

    public double getRadius() {
        return throws_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 2, switch_, flags, false);
        SafeParcelWriter.writeDouble(out, 3, throws_);
        SafeParcelWriter.writeFloat(out, 4, default_);
        SafeParcelWriter.writeInt(out, 5, extends_);
        SafeParcelWriter.writeInt(out, 6, finally_);
        SafeParcelWriter.writeFloat(out, 7, package_);
        SafeParcelWriter.writeBoolean(out, 8, private_);
        SafeParcelWriter.writeBoolean(out, 9, abstract_);
        SafeParcelWriter.writeTypedList(out, 10, continue_, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
