// Stand-in for play-services-maps' GroundOverlayOptions, with the app's obfuscated field names:
// switch_ image (the app's descriptor type, held as Object), throws_ location, default_ width,
// extends_ height, finally_ bounds, package_ bearing, private_ zIndex, abstract_ visible,
// continue_ transparency, strictfp_/volatile_ anchor, interface_ clickable.
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GroundOverlayOptions extends AbstractSafeParcelable {
    public static final float NO_DIMENSION = -1.0f;

    public Object switch_;
    public LatLng throws_;
    public float default_;
    public float extends_;
    public LatLngBounds finally_;
    public float package_;
    public float private_;
    public boolean abstract_ = true;
    public float continue_;
    public float strictfp_ = 0.5f;
    public float volatile_ = 0.5f;
    public boolean interface_;

    public GroundOverlayOptions() {
    }

    /** The app's constructor that leaves every field at its default. */
    public GroundOverlayOptions(int unused) {
    }

    public GroundOverlayOptions position(LatLng location, float width) {
        if (finally_ != null) {
            throw new IllegalStateException("Position has already been set using positionFromBounds");
        }
        throws_ = location;
        default_ = width;
        extends_ = NO_DIMENSION;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        if (throws_ != null) {
            throw new IllegalStateException("Position has already been set using position: " + throws_);
        }
        finally_ = bounds;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        private_ = zIndex;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        if (transparency < 0.0f || transparency > 1.0f) {
            throw new IllegalArgumentException("Transparency must be in the range [0..1]");
        }
        continue_ = transparency;
        return this;
    }

    public LatLng getLocation() {
        return throws_;
    }

    public LatLngBounds getBounds() {
        return finally_;
    }

    public float getWidth() {
        return default_;
    }

    public float getHeight() {
        return extends_;
    }

    public float getTransparency() {
        return continue_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 3, throws_, flags, false);
        SafeParcelWriter.writeFloat(out, 4, default_);
        SafeParcelWriter.writeFloat(out, 5, extends_);
        SafeParcelWriter.writeParcelable(out, 6, finally_, flags, false);
        SafeParcelWriter.writeFloat(out, 7, package_);
        SafeParcelWriter.writeFloat(out, 8, private_);
        SafeParcelWriter.writeBoolean(out, 9, abstract_);
        SafeParcelWriter.writeFloat(out, 10, continue_);
        SafeParcelWriter.writeFloat(out, 11, strictfp_);
        SafeParcelWriter.writeFloat(out, 12, volatile_);
        SafeParcelWriter.writeBoolean(out, 13, interface_);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
