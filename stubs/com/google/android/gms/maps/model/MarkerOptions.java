// Stand-in for play-services-maps' MarkerOptions, with public fields named after the library's
// properties (anchorU/anchorV the anchor, infoWindowAnchorU/infoWindowAnchorV the info-window
// anchor, markerType and iconView what AdvancedMarkerOptions sets; icon is the app's descriptor
// type, held as Object), a content description.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class MarkerOptions extends AbstractSafeParcelable {
    public LatLng position;
    public String title;
    public String snippet;
    public Object icon;
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public boolean draggable;
    public boolean visible = true;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU = 0.5f;
    public float infoWindowAnchorV;
    public float alpha = 1.0f;
    public float zIndex;
    public int collisionBehavior;
    public int markerType;
    public View iconView;
    public String a;

    public MarkerOptions() {
    }

    /** The app's constructor that leaves every field at its default. */
    public MarkerOptions(int unused) {
    }

    public MarkerOptions position(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        position = latLng;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public MarkerOptions infoWindowAnchor(float u, float v) {
        infoWindowAnchorU = u;
        infoWindowAnchorV = v;
        return this;
    }

    public MarkerOptions contentDescription(String description) {
        a = description;
        return this;
    }

    /** The marker type (1 for an advanced marker). */
    public final int zza() {
        return markerType;
    }

    public final View zzc() {
        return iconView;
    }

    public final MarkerOptions zzd(int markerType) {
        this.markerType = markerType;
        return this;
    }

    public final MarkerOptions zze(View iconView) {
        this.iconView = iconView;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getIcon() {
        return icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 2, position, flags, false);
        SafeParcelWriter.writeString(out, 3, title, false);
        SafeParcelWriter.writeString(out, 4, snippet, false);
        SafeParcelWriter.writeFloat(out, 6, anchorU);
        SafeParcelWriter.writeFloat(out, 7, anchorV);
        SafeParcelWriter.writeBoolean(out, 8, draggable);
        SafeParcelWriter.writeBoolean(out, 9, visible);
        SafeParcelWriter.writeBoolean(out, 10, flat);
        SafeParcelWriter.writeFloat(out, 11, rotation);
        SafeParcelWriter.writeFloat(out, 12, infoWindowAnchorU);
        SafeParcelWriter.writeFloat(out, 13, infoWindowAnchorV);
        SafeParcelWriter.writeFloat(out, 14, alpha);
        SafeParcelWriter.writeFloat(out, 15, zIndex);
        SafeParcelWriter.writeInt(out, 17, collisionBehavior);
        SafeParcelWriter.writeInt(out, 19, markerType);
        SafeParcelWriter.writeString(out, 20, a, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
