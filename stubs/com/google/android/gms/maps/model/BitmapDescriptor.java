// Stand-in for play-services-maps' BitmapDescriptor: names a marker image (a bitmap, a drawable
// resource, or the default marker tinted with a hue) without the maps renderer behind it.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptor {
    private final IObjectWrapper remoteObject;
    public final Bitmap bitmap;
    public final float hue;
    public final int resourceId;

    public BitmapDescriptor(IObjectWrapper remoteObject) {
        this.remoteObject = remoteObject;
        this.bitmap = null;
        this.hue = Float.NaN;
        this.resourceId = 0;
    }

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.remoteObject = null;
        this.bitmap = bitmap;
        this.hue = hue;
        this.resourceId = 0;
    }

    BitmapDescriptor(int resourceId) {
        this.remoteObject = null;
        this.bitmap = null;
        this.hue = Float.NaN;
        this.resourceId = resourceId;
    }

    public IObjectWrapper zza() {
        return remoteObject;
    }
}
