// Stand-in for play-services-maps' PolylineOptions, with public fields named after the library's
// properties (points, width, color, zIndex, visible, geodesic, clickable, start and end caps,
// joint type, pattern, spans).
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolylineOptions extends AbstractSafeParcelable {
    public List points;
    public float width = 10.0f;
    public int color = 0xff000000;
    public float zIndex;
    public boolean visible = true;
    public boolean geodesic;
    public boolean clickable;
    public Cap startCap = new ButtCap();
    public Cap endCap = new ButtCap();
    public int jointType;
    public List pattern;
    public List spans;

    public PolylineOptions() {
        points = new ArrayList();
        spans = new ArrayList();
    }

    /** The app's constructor taking every field in parcel order. */
    public PolylineOptions(List points, float width, int color, float zIndex, boolean visible, boolean geodesic,
            boolean clickable, Cap startCap, Cap endCap, int jointType, List pattern, List spans) {
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        if (startCap != null) {
            this.startCap = startCap;
        }
        if (endCap != null) {
            this.endCap = endCap;
        }
        this.jointType = jointType;
        this.pattern = pattern;
        this.spans = spans == null ? new ArrayList() : spans;
    }

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions add(LatLng... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) {
            this.points.add(p);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        this.pattern = pattern;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public boolean isClickable() {
        return clickable;
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 2, points, false);
        SafeParcelWriter.writeFloat(out, 3, width);
        SafeParcelWriter.writeInt(out, 4, color);
        SafeParcelWriter.writeFloat(out, 5, zIndex);
        SafeParcelWriter.writeBoolean(out, 6, visible);
        SafeParcelWriter.writeBoolean(out, 7, geodesic);
        SafeParcelWriter.writeBoolean(out, 8, clickable);
        SafeParcelWriter.writeParcelable(out, 9, startCap, flags, false);
        SafeParcelWriter.writeParcelable(out, 10, endCap, flags, false);
        SafeParcelWriter.writeInt(out, 11, jointType);
        SafeParcelWriter.writeTypedList(out, 12, pattern, false);
        SafeParcelWriter.writeTypedList(out, 13, spans, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
