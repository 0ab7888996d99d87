// Stand-in for play-services-maps' StreetViewPanoramaOptions, with the app's obfuscated field
// names: switch_ camera, throws_ panorama id, default_ position, extends_ radius, finally_ user
// navigation, package_ zoom gestures, private_ panning gestures, abstract_ street names,
// continue_ zOrderOnTop, strictfp_ source.
package com.google.android.gms.maps;

import android.os.Parcel;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewPanoramaOptions extends AbstractSafeParcelable implements ReflectedParcelable {
    public StreetViewPanoramaCamera switch_;
    public String throws_;
    public LatLng default_;
    public Integer extends_;
    public Boolean finally_ = Boolean.TRUE;
    public Boolean package_ = Boolean.TRUE;
    public Boolean private_ = Boolean.TRUE;
    public Boolean abstract_ = Boolean.TRUE;
    public Boolean continue_;
    public StreetViewSource strictfp_ = StreetViewSource.DEFAULT;

    public StreetViewPanoramaOptions() {
    }

    private static byte flag(Boolean value) {
        return (byte) (value == null ? -1 : value ? 1 : 0);
    }

    public StreetViewPanoramaCamera getStreetViewPanoramaCamera() {
        return switch_;
    }

    public String getPanoramaId() {
        return throws_;
    }

    public LatLng getPosition() {
        return default_;
    }

    public Integer getRadius() {
        return extends_;
    }

    public StreetViewSource getSource() {
        return strictfp_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 2, switch_, flags, false);
        SafeParcelWriter.writeString(out, 3, throws_, false);
        SafeParcelWriter.writeParcelable(out, 4, default_, flags, false);
        SafeParcelWriter.writeIntegerObject(out, 5, extends_, false);
        SafeParcelWriter.writeByte(out, 6, flag(finally_));
        SafeParcelWriter.writeByte(out, 7, flag(package_));
        SafeParcelWriter.writeByte(out, 8, flag(private_));
        SafeParcelWriter.writeByte(out, 9, flag(abstract_));
        SafeParcelWriter.writeByte(out, 10, flag(continue_));
        SafeParcelWriter.writeParcelable(out, 11, strictfp_, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
