// Stand-in for play-services-maps' PolylineOptions, with the app's obfuscated field names:
// switch_ points, throws_ width, default_ color, extends_ zIndex, finally_ visible, package_
// geodesic, private_ clickable, abstract_ start cap, continue_ end cap, strictfp_ joint type,
// volatile_ pattern, interface_ spans.
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolylineOptions extends AbstractSafeParcelable {
    public List switch_;
    public float throws_ = 10.0f;
    public int default_ = 0xff000000;
    public float extends_;
    public boolean finally_ = true;
    public boolean package_;
    public boolean private_;
    public Cap abstract_ = new ButtCap();
    public Cap continue_ = new ButtCap();
    public int strictfp_;
    public List volatile_;
    public List interface_;

    public PolylineOptions() {
        switch_ = new ArrayList();
        interface_ = new ArrayList();
    }

    /** The app's constructor taking every field in parcel order. */
    public PolylineOptions(List points, float width, int color, float zIndex, boolean visible, boolean geodesic,
            boolean clickable, Cap startCap, Cap endCap, int jointType, List pattern, List spans) {
        switch_ = points;
        throws_ = width;
        default_ = color;
        extends_ = zIndex;
        finally_ = visible;
        package_ = geodesic;
        private_ = clickable;
        if (startCap != null) {
            abstract_ = startCap;
        }
        if (endCap != null) {
            continue_ = endCap;
        }
        strictfp_ = jointType;
        volatile_ = pattern;
        interface_ = spans == null ? new ArrayList() : spans;
    }

    public PolylineOptions add(LatLng point) {
        switch_.add(point);
        return this;
    }

    public PolylineOptions add(LatLng... points) {
        switch_.addAll(Arrays.asList(points));
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) {
            switch_.add(p);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        throws_ = width;
        return this;
    }

    public PolylineOptions color(int color) {
        default_ = color;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        extends_ = zIndex;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        finally_ = visible;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        package_ = geodesic;
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        private_ = clickable;
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        volatile_ = pattern;
        return this;
    }

    public List<LatLng> getPoints() {
        return switch_;
    }

    public float getWidth() {
        return throws_;
    }

    public int getColor() {
        return default_;
    }

    public float getZIndex() {
        return extends_;
    }

    public boolean isVisible() {
        return finally_;
    }

    public boolean isGeodesic() {
        return package_;
    }

    public boolean isClickable() {
        return private_;
    }

    public List<PatternItem> getPattern() {
        return volatile_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 2, switch_, false);
        SafeParcelWriter.writeFloat(out, 3, throws_);
        SafeParcelWriter.writeInt(out, 4, default_);
        SafeParcelWriter.writeFloat(out, 5, extends_);
        SafeParcelWriter.writeBoolean(out, 6, finally_);
        SafeParcelWriter.writeBoolean(out, 7, package_);
        SafeParcelWriter.writeBoolean(out, 8, private_);
        SafeParcelWriter.writeParcelable(out, 9, abstract_, flags, false);
        SafeParcelWriter.writeParcelable(out, 10, continue_, flags, false);
        SafeParcelWriter.writeInt(out, 11, strictfp_);
        SafeParcelWriter.writeTypedList(out, 12, volatile_, false);
        SafeParcelWriter.writeTypedList(out, 13, interface_, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
