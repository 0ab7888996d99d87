// Stand-in for play-services-maps' StreetViewPanoramaOptions, with public fields named after the
// library's properties (camera, panorama id, position, radius, the enabled flags of user
// navigation, zoom and panning gestures and street names, zOrderOnTop, source).
package com.google.android.gms.maps;

import android.os.Parcel;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewPanoramaOptions extends AbstractSafeParcelable implements ReflectedParcelable {
    public StreetViewPanoramaCamera streetViewPanoramaCamera;
    public String panoramaId;
    public LatLng position;
    public Integer radius;
    public Boolean userNavigationEnabled = Boolean.TRUE;
    public Boolean zoomGesturesEnabled = Boolean.TRUE;
    public Boolean panningGesturesEnabled = Boolean.TRUE;
    public Boolean streetNamesEnabled = Boolean.TRUE;
    public Boolean zOrderOnTop;
    public StreetViewSource source = StreetViewSource.DEFAULT;

    public StreetViewPanoramaOptions() {
    }

    private static byte flag(Boolean value) {
        return (byte) (value == null ? -1 : value ? 1 : 0);
    }

    public StreetViewPanoramaCamera getStreetViewPanoramaCamera() {
        return streetViewPanoramaCamera;
    }

    public String getPanoramaId() {
        return panoramaId;
    }

    public LatLng getPosition() {
        return position;
    }

    public Integer getRadius() {
        return radius;
    }

    public StreetViewSource getSource() {
        return source;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 2, streetViewPanoramaCamera, flags, false);
        SafeParcelWriter.writeString(out, 3, panoramaId, false);
        SafeParcelWriter.writeParcelable(out, 4, position, flags, false);
        SafeParcelWriter.writeIntegerObject(out, 5, radius, false);
        SafeParcelWriter.writeByte(out, 6, flag(userNavigationEnabled));
        SafeParcelWriter.writeByte(out, 7, flag(zoomGesturesEnabled));
        SafeParcelWriter.writeByte(out, 8, flag(panningGesturesEnabled));
        SafeParcelWriter.writeByte(out, 9, flag(streetNamesEnabled));
        SafeParcelWriter.writeByte(out, 10, flag(zOrderOnTop));
        SafeParcelWriter.writeParcelable(out, 11, source, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
