// Stand-in for play-services-maps' PolygonOptions, with public fields named after the library's
// properties (points, holes, stroke width and color, fill color, zIndex, visible, geodesic,
// clickable, stroke joint type, stroke pattern).
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolygonOptions extends AbstractSafeParcelable {
    public List points;
    public List holes;
    public float strokeWidth = 10.0f;
    public int strokeColor = 0xff000000;
    public int fillColor;
    public float zIndex;
    public boolean visible = true;
    public boolean geodesic;
    public boolean clickable;
    public int strokeJointType;
    public List strokePattern;

    public PolygonOptions() {
        points = new ArrayList();
        holes = new ArrayList();
    }

    /** The app's constructor taking every field in parcel order. */
    public PolygonOptions(List points, List holes, float strokeWidth, int strokeColor, int fillColor, float zIndex,
            boolean visible, boolean geodesic, boolean clickable, int strokeJointType, List strokePattern) {
        this.points = points;
        this.holes = holes;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.strokeJointType = strokeJointType;
        this.strokePattern = strokePattern;
    }

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions add(LatLng... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) {
            this.points.add(p);
        }
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public PolygonOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getZIndex() {
        return zIndex;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 2, points, false);
        SafeParcelWriter.writeList(out, 3, holes, false);
        SafeParcelWriter.writeFloat(out, 4, strokeWidth);
        SafeParcelWriter.writeInt(out, 5, strokeColor);
        SafeParcelWriter.writeInt(out, 6, fillColor);
        SafeParcelWriter.writeFloat(out, 7, zIndex);
        SafeParcelWriter.writeBoolean(out, 8, visible);
        SafeParcelWriter.writeBoolean(out, 9, geodesic);
        SafeParcelWriter.writeBoolean(out, 10, clickable);
        SafeParcelWriter.writeInt(out, 11, strokeJointType);
        SafeParcelWriter.writeTypedList(out, 12, strokePattern, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
