// Stand-in for play-services-maps' GroundOverlayOptions, with public fields named after the
// library's properties: image (the app's descriptor type, held as Object), location, width,
// height, bounds, bearing, zIndex, visible, transparency, anchorU/anchorV, clickable.
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GroundOverlayOptions extends AbstractSafeParcelable {
    public static final float NO_DIMENSION = -1.0f;

    public Object image;
    public LatLng location;
    public float width;
    public float height;
    public LatLngBounds bounds;
    public float bearing;
    public float zIndex;
    public boolean visible = true;
    public float transparency;
    public float anchorU = 0.5f;
    public float anchorV = 0.5f;
    public boolean clickable;

    public GroundOverlayOptions() {
    }

    /** The app's constructor that leaves every field at its default. */
    public GroundOverlayOptions(int unused) {
    }

    public GroundOverlayOptions position(LatLng location, float width) {
        if (bounds != null) {
            throw new IllegalStateException("Position has already been set using positionFromBounds");
        }
        this.location = location;
        this.width = width;
        height = NO_DIMENSION;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        if (location != null) {
            throw new IllegalStateException("Position has already been set using position: " + location);
        }
        this.bounds = bounds;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        if (transparency < 0.0f || transparency > 1.0f) {
            throw new IllegalArgumentException("Transparency must be in the range [0..1]");
        }
        this.transparency = transparency;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getTransparency() {
        return transparency;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 3, location, flags, false);
        SafeParcelWriter.writeFloat(out, 4, width);
        SafeParcelWriter.writeFloat(out, 5, height);
        SafeParcelWriter.writeParcelable(out, 6, bounds, flags, false);
        SafeParcelWriter.writeFloat(out, 7, bearing);
        SafeParcelWriter.writeFloat(out, 8, zIndex);
        SafeParcelWriter.writeBoolean(out, 9, visible);
        SafeParcelWriter.writeFloat(out, 10, transparency);
        SafeParcelWriter.writeFloat(out, 11, anchorU);
        SafeParcelWriter.writeFloat(out, 12, anchorV);
        SafeParcelWriter.writeBoolean(out, 13, clickable);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
