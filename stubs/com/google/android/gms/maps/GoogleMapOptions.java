// Stand-in for play-services-maps' GoogleMapOptions, with the app's obfuscated field names:
// switch_ zOrderOnTop, throws_ useViewLifecycleInFragment, default_ map type, extends_ camera,
// finally_ zoom controls, package_ compass, private_ scroll gestures, abstract_ zoom gestures,
// continue_ tilt gestures, strictfp_ rotate gestures, volatile_ lite mode, interface_ map toolbar,
// protected_ ambient, transient_/implements_ min/max zoom, instanceof_ camera target bounds,
// synchronized_ scroll gestures during rotate or zoom, a background color, b map id, c color
// scheme.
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
                    case 2: o.switch_ = readFlag(parcel, header); break;
                    case 3: o.throws_ = readFlag(parcel, header); break;
                    case 4: o.default_ = SafeParcelReader.readInt(parcel, header); break;
                    case 5: o.extends_ = SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR); break;
                    case 6: o.finally_ = readFlag(parcel, header); break;
                    case 7: o.package_ = readFlag(parcel, header); break;
                    case 8: o.private_ = readFlag(parcel, header); break;
                    case 9: o.abstract_ = readFlag(parcel, header); break;
                    case 10: o.continue_ = readFlag(parcel, header); break;
                    case 11: o.strictfp_ = readFlag(parcel, header); break;
                    case 12: o.volatile_ = readFlag(parcel, header); break;
                    case 14: o.interface_ = readFlag(parcel, header); break;
                    case 15: o.protected_ = readFlag(parcel, header); break;
                    case 16: o.transient_ = SafeParcelReader.readFloatObject(parcel, header); break;
                    case 17: o.implements_ = SafeParcelReader.readFloatObject(parcel, header); break;
                    case 18: o.instanceof_ = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR); break;
                    case 19: o.synchronized_ = readFlag(parcel, header); break;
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

    public Boolean switch_;
    public Boolean throws_;
    public int default_ = -1;
    public CameraPosition extends_;
    public Boolean finally_;
    public Boolean package_;
    public Boolean private_;
    public Boolean abstract_;
    public Boolean continue_;
    public Boolean strictfp_;
    public Boolean volatile_;
    public Boolean interface_;
    public Boolean protected_;
    public Float transient_;
    public Float implements_;
    public LatLngBounds instanceof_;
    public Boolean synchronized_;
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
        extends_ = camera;
        return this;
    }

    public CameraPosition getCamera() {
        return extends_;
    }

    public GoogleMapOptions mapType(int mapType) {
        default_ = mapType;
        return this;
    }

    public int getMapType() {
        return default_;
    }

    public GoogleMapOptions liteMode(boolean enabled) {
        volatile_ = enabled;
        return this;
    }

    public Boolean getLiteMode() {
        return volatile_;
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
        SafeParcelWriter.writeByte(out, 2, flag(switch_));
        SafeParcelWriter.writeByte(out, 3, flag(throws_));
        SafeParcelWriter.writeInt(out, 4, default_);
        SafeParcelWriter.writeParcelable(out, 5, extends_, flags, false);
        SafeParcelWriter.writeByte(out, 6, flag(finally_));
        SafeParcelWriter.writeByte(out, 7, flag(package_));
        SafeParcelWriter.writeByte(out, 8, flag(private_));
        SafeParcelWriter.writeByte(out, 9, flag(abstract_));
        SafeParcelWriter.writeByte(out, 10, flag(continue_));
        SafeParcelWriter.writeByte(out, 11, flag(strictfp_));
        SafeParcelWriter.writeByte(out, 12, flag(volatile_));
        SafeParcelWriter.writeByte(out, 14, flag(interface_));
        SafeParcelWriter.writeByte(out, 15, flag(protected_));
        SafeParcelWriter.writeFloatObject(out, 16, transient_, false);
        SafeParcelWriter.writeFloatObject(out, 17, implements_, false);
        SafeParcelWriter.writeParcelable(out, 18, instanceof_, flags, false);
        SafeParcelWriter.writeByte(out, 19, flag(synchronized_));
        SafeParcelWriter.writeIntegerObject(out, 20, a, false);
        SafeParcelWriter.writeString(out, 21, b, false);
        SafeParcelWriter.writeInt(out, 23, c);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
