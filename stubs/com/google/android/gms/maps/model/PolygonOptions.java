// Stand-in for play-services-maps' PolygonOptions, with the app's obfuscated field names:
// switch_ points, throws_ holes, default_ stroke width, extends_ stroke color, finally_ fill
// color, package_ zIndex, private_ visible, abstract_ geodesic, continue_ clickable, strictfp_
// stroke joint type, volatile_ stroke pattern.
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolygonOptions extends AbstractSafeParcelable {
    public List switch_;
    public List throws_;
    public float default_ = 10.0f;
    public int extends_ = 0xff000000;
    public int finally_;
    public float package_;
    public boolean private_ = true;
    public boolean abstract_;
    public boolean continue_;
    public int strictfp_;
    public List volatile_;

    public PolygonOptions() {
        switch_ = new ArrayList();
        throws_ = new ArrayList();
    }

    /** The app's constructor taking every field in parcel order. */
    public PolygonOptions(List points, List holes, float strokeWidth, int strokeColor, int fillColor, float zIndex,
            boolean visible, boolean geodesic, boolean clickable, int strokeJointType, List strokePattern) {
        switch_ = points;
        throws_ = holes;
        default_ = strokeWidth;
        extends_ = strokeColor;
        finally_ = fillColor;
        package_ = zIndex;
        private_ = visible;
        abstract_ = geodesic;
        continue_ = clickable;
        strictfp_ = strokeJointType;
        volatile_ = strokePattern;
    }

    public PolygonOptions add(LatLng point) {
        switch_.add(point);
        return this;
    }

    public PolygonOptions add(LatLng... points) {
        switch_.addAll(Arrays.asList(points));
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) {
            switch_.add(p);
        }
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        default_ = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        extends_ = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        finally_ = color;
        return this;
    }

    public PolygonOptions zIndex(float zIndex) {
        package_ = zIndex;
        return this;
    }

    public List<LatLng> getPoints() {
        return switch_;
    }

    public float getStrokeWidth() {
        return default_;
    }

    public int getStrokeColor() {
        return extends_;
    }

    public int getFillColor() {
        return finally_;
    }

    public float getZIndex() {
        return package_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 2, switch_, false);
        SafeParcelWriter.writeList(out, 3, throws_, false);
        SafeParcelWriter.writeFloat(out, 4, default_);
        SafeParcelWriter.writeInt(out, 5, extends_);
        SafeParcelWriter.writeInt(out, 6, finally_);
        SafeParcelWriter.writeFloat(out, 7, package_);
        SafeParcelWriter.writeBoolean(out, 8, private_);
        SafeParcelWriter.writeBoolean(out, 9, abstract_);
        SafeParcelWriter.writeBoolean(out, 10, continue_);
        SafeParcelWriter.writeInt(out, 11, strictfp_);
        SafeParcelWriter.writeTypedList(out, 12, volatile_, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
