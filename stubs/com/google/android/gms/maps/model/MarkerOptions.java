// Stand-in for play-services-maps' MarkerOptions, with the app's obfuscated field names: switch_
// position, throws_ title, default_ snippet, extends_ icon (the app's descriptor type, held as
// Object), finally_/package_ anchor, private_ draggable, abstract_ visible, continue_ flat,
// strictfp_ rotation, volatile_/interface_ info-window anchor, protected_ alpha, transient_ zIndex,
// implements_ collision behavior, synchronized_ marker type, instanceof_ icon view, a content
// description.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class MarkerOptions extends AbstractSafeParcelable {
    public LatLng switch_;
    public String throws_;
    public String default_;
    public Object extends_;
    public float finally_ = 0.5f;
    public float package_ = 1.0f;
    public boolean private_;
    public boolean abstract_ = true;
    public boolean continue_;
    public float strictfp_;
    public float volatile_ = 0.5f;
    public float interface_;
    public float protected_ = 1.0f;
    public float transient_;
    public int implements_;
    public int synchronized_;
    public View instanceof_;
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
        switch_ = latLng;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        extends_ = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        throws_ = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        default_ = snippet;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        finally_ = u;
        package_ = v;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        transient_ = zIndex;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        abstract_ = visible;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        protected_ = alpha;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        private_ = draggable;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        continue_ = flat;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        strictfp_ = rotation;
        return this;
    }

    public MarkerOptions infoWindowAnchor(float u, float v) {
        volatile_ = u;
        interface_ = v;
        return this;
    }

    public MarkerOptions contentDescription(String description) {
        a = description;
        return this;
    }

    /** The marker type (1 for an advanced marker). */
    public final int zza() {
        return synchronized_;
    }

    public final View zzc() {
        return instanceof_;
    }

    public final MarkerOptions zzd(int markerType) {
        synchronized_ = markerType;
        return this;
    }

    public final MarkerOptions zze(View iconView) {
        instanceof_ = iconView;
        return this;
    }

    public LatLng getPosition() {
        return switch_;
    }

    public String getTitle() {
        return throws_;
    }

    public String getSnippet() {
        return default_;
    }

    public Object getIcon() {
        return extends_;
    }

    public boolean isVisible() {
        return abstract_;
    }

    public float getZIndex() {
        return transient_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 2, switch_, flags, false);
        SafeParcelWriter.writeString(out, 3, throws_, false);
        SafeParcelWriter.writeString(out, 4, default_, false);
        SafeParcelWriter.writeFloat(out, 6, finally_);
        SafeParcelWriter.writeFloat(out, 7, package_);
        SafeParcelWriter.writeBoolean(out, 8, private_);
        SafeParcelWriter.writeBoolean(out, 9, abstract_);
        SafeParcelWriter.writeBoolean(out, 10, continue_);
        SafeParcelWriter.writeFloat(out, 11, strictfp_);
        SafeParcelWriter.writeFloat(out, 12, volatile_);
        SafeParcelWriter.writeFloat(out, 13, interface_);
        SafeParcelWriter.writeFloat(out, 14, protected_);
        SafeParcelWriter.writeFloat(out, 15, transient_);
        SafeParcelWriter.writeInt(out, 17, implements_);
        SafeParcelWriter.writeInt(out, 19, synchronized_);
        SafeParcelWriter.writeString(out, 20, a, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
