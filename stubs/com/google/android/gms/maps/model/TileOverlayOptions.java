// Stand-in for play-services-maps' TileOverlayOptions, with public fields named after the
// library's properties: tileProvider (the app's provider type, held as Object), visible, zIndex,
// fadeIn, transparency.
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TileOverlayOptions extends AbstractSafeParcelable {
    public Object tileProvider;
    public boolean visible = true;
    public float zIndex;
    public boolean fadeIn = true;
    public float transparency;

    public TileOverlayOptions() {
    }

    /** The app's constructor that leaves every field at its default. */
    public TileOverlayOptions(int unused) {
    }

    public TileOverlayOptions tileProvider(Object tileProvider) {
        if (tileProvider == null) {
            throw new NullPointerException("tileProvider must not be null.");
        }
        this.tileProvider = tileProvider;
        return this;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TileOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public TileOverlayOptions fadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
        return this;
    }

    public TileOverlayOptions transparency(float transparency) {
        if (transparency < 0.0f || transparency > 1.0f) {
            throw new IllegalArgumentException("Transparency must be in the range [0..1]");
        }
        this.transparency = transparency;
        return this;
    }

    public Object getTileProvider() {
        return tileProvider;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean getFadeIn() {
        return fadeIn;
    }

    public float getTransparency() {
        return transparency;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        if (tileProvider instanceof android.os.IInterface) {
            SafeParcelWriter.writeIBinder(out, 2, ((android.os.IInterface) tileProvider).asBinder(), false);
        }
        SafeParcelWriter.writeBoolean(out, 3, visible);
        SafeParcelWriter.writeFloat(out, 4, zIndex);
        SafeParcelWriter.writeBoolean(out, 5, fadeIn);
        SafeParcelWriter.writeFloat(out, 6, transparency);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
