// Stand-in for play-services-maps' GoogleMapOptions, with public fields named after the library's
// properties (zOrderOnTop, useViewLifecycleInFragment, mapType, camera, the enabled flags of the
// controls and gestures, liteMode, ambientEnabled, min/max zoom preference,
// latLngBoundsForCameraTarget, scrollGesturesEnabledDuringRotateOrZoom), a background color, b map
// id, c color scheme.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptions extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new Parcelable.Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            GoogleMapOptions o = new GoogleMapOptions();
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: o.zOrderOnTop = readFlag(parcel, header); break;
                    case 3: o.useViewLifecycleInFragment = readFlag(parcel, header); break;
                    case 4: o.mapType = SafeParcelReader.readInt(parcel, header); break;
                    case 5: o.camera = SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR); break;
                    case 6: o.zoomControlsEnabled = readFlag(parcel, header); break;
                    case 7: o.compassEnabled = readFlag(parcel, header); break;
                    case 8: o.scrollGesturesEnabled = readFlag(parcel, header); break;
                    case 9: o.zoomGesturesEnabled = readFlag(parcel, header); break;
                    case 10: o.tiltGesturesEnabled = readFlag(parcel, header); break;
                    case 11: o.rotateGesturesEnabled = readFlag(parcel, header); break;
                    case 12: o.liteMode = readFlag(parcel, header); break;
                    case 14: o.mapToolbarEnabled = readFlag(parcel, header); break;
                    case 15: o.ambientEnabled = readFlag(parcel, header); break;
                    case 16: o.minZoomPreference = SafeParcelReader.readFloatObject(parcel, header); break;
                    case 17: o.maxZoomPreference = SafeParcelReader.readFloatObject(parcel, header); break;
                    case 18: o.latLngBoundsForCameraTarget = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR); break;
                    case 19: o.scrollGesturesEnabledDuringRotateOrZoom = readFlag(parcel, header); break;
                    case 20: o.a = SafeParcelReader.readIntegerObject(parcel, header); break;
                    case 21: o.b = SafeParcelReader.createString(parcel, header); break;
                    case 23: o.c = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return o;
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };

    public Boolean zOrderOnTop;
    public Boolean useViewLifecycleInFragment;
    public int mapType = -1;
    public CameraPosition camera;
    public Boolean zoomControlsEnabled;
    public Boolean compassEnabled;
    public Boolean scrollGesturesEnabled;
    public Boolean zoomGesturesEnabled;
    public Boolean tiltGesturesEnabled;
    public Boolean rotateGesturesEnabled;
    public Boolean liteMode;
    public Boolean mapToolbarEnabled;
    public Boolean ambientEnabled;
    public Float minZoomPreference;
    public Float maxZoomPreference;
    public LatLngBounds latLngBoundsForCameraTarget;
    public Boolean scrollGesturesEnabledDuringRotateOrZoom;
    public Integer a;
    public String b;
    public int c;

    public GoogleMapOptions() {
    }

    /** The app's constructor that leaves every field at its default. */
    public GoogleMapOptions(int unused) {
    }

    /** A flag is parcelled as a byte: -1 unset, 0 false, 1 true. */
    static Boolean readFlag(Parcel parcel, int header) {
        int b = SafeParcelReader.readByte(parcel, header);
        return b == 1 ? Boolean.TRUE : b == 0 ? Boolean.FALSE : null;
    }

    private static byte flag(Boolean value) {
        return (byte) (value == null ? -1 : value ? 1 : 0);
    }

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public CameraPosition getCamera() {
        return camera;
    }

    public GoogleMapOptions mapType(int mapType) {
        this.mapType = mapType;
        return this;
    }

    public int getMapType() {
        return mapType;
    }

    public GoogleMapOptions liteMode(boolean enabled) {
        liteMode = enabled;
        return this;
    }

    public Boolean getLiteMode() {
        return liteMode;
    }

    public GoogleMapOptions mapId(String mapId) {
        b = mapId;
        return this;
    }

    public String getMapId() {
        return b;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeByte(out, 2, flag(zOrderOnTop));
        SafeParcelWriter.writeByte(out, 3, flag(useViewLifecycleInFragment));
        SafeParcelWriter.writeInt(out, 4, mapType);
        SafeParcelWriter.writeParcelable(out, 5, camera, flags, false);
        SafeParcelWriter.writeByte(out, 6, flag(zoomControlsEnabled));
        SafeParcelWriter.writeByte(out, 7, flag(compassEnabled));
        SafeParcelWriter.writeByte(out, 8, flag(scrollGesturesEnabled));
        SafeParcelWriter.writeByte(out, 9, flag(zoomGesturesEnabled));
        SafeParcelWriter.writeByte(out, 10, flag(tiltGesturesEnabled));
        SafeParcelWriter.writeByte(out, 11, flag(rotateGesturesEnabled));
        SafeParcelWriter.writeByte(out, 12, flag(liteMode));
        SafeParcelWriter.writeByte(out, 14, flag(mapToolbarEnabled));
        SafeParcelWriter.writeByte(out, 15, flag(ambientEnabled));
        SafeParcelWriter.writeFloatObject(out, 16, minZoomPreference, false);
        SafeParcelWriter.writeFloatObject(out, 17, maxZoomPreference, false);
        SafeParcelWriter.writeParcelable(out, 18, latLngBoundsForCameraTarget, flags, false);
        SafeParcelWriter.writeByte(out, 19, flag(scrollGesturesEnabledDuringRotateOrZoom));
        SafeParcelWriter.writeIntegerObject(out, 20, a, false);
        SafeParcelWriter.writeString(out, 21, b, false);
        SafeParcelWriter.writeInt(out, 23, c);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
