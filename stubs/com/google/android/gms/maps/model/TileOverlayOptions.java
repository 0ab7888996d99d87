// Stand-in for play-services-maps' TileOverlayOptions, with the app's obfuscated names: switch_
// tile provider (the app's provider type, held as Object), throws_ visible, default_
// zIndex, extends_ fade-in, finally_ transparency.
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TileOverlayOptions extends AbstractSafeParcelable {
    public Object switch_;
    public boolean throws_ = true;
    public float default_;
    public boolean extends_ = true;
    public float finally_;

    public TileOverlayOptions() {
    }

    /** The app's constructor that leaves every field at its default. */
    public TileOverlayOptions(int unused) {
    }

    public TileOverlayOptions tileProvider(Object tileProvider) {
        if (tileProvider == null) {
            throw new NullPointerException("tileProvider must not be null.");
        }
        switch_ = tileProvider;
        return this;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        default_ = zIndex;
        return this;
    }

    public TileOverlayOptions visible(boolean visible) {
        throws_ = visible;
        return this;
    }

    public TileOverlayOptions fadeIn(boolean fadeIn) {
        extends_ = fadeIn;
        return this;
    }

    public TileOverlayOptions transparency(float transparency) {
        if (transparency < 0.0f || transparency > 1.0f) {
            throw new IllegalArgumentException("Transparency must be in the range [0..1]");
        }
        finally_ = transparency;
        return this;
    }

    public Object getTileProvider() {
        return switch_;
    }

    public float getZIndex() {
        return default_;
    }

    public boolean isVisible() {
        return throws_;
    }

    public boolean getFadeIn() {
        return extends_;
    }

    public float getTransparency() {
        return finally_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        if (switch_ instanceof android.os.IInterface) {
            SafeParcelWriter.writeIBinder(out, 2, ((android.os.IInterface) switch_).asBinder(), false);
        }
        SafeParcelWriter.writeBoolean(out, 3, throws_);
        SafeParcelWriter.writeFloat(out, 4, default_);
        SafeParcelWriter.writeBoolean(out, 5, extends_);
        SafeParcelWriter.writeFloat(out, 6, finally_);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
