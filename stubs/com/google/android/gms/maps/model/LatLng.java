// Stand-in for play-services-maps' LatLng: a point in degrees.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LatLng extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            double lat = 0;
            double lng = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: lat = SafeParcelReader.readDouble(parcel, header); break;
                    case 3: lng = SafeParcelReader.readDouble(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LatLng(lat, lng);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Longitude wraps into [-180, 180); latitude is clamped to [-90, 90].
        if (-180.0 <= longitude && longitude < 180.0) {
            this.longitude = longitude;
        } else {
            this.longitude = ((((longitude - 180.0) % 360.0) + 360.0) % 360.0) - 180.0;
        }
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeDouble(out, 2, latitude);
        SafeParcelWriter.writeDouble(out, 3, longitude);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(other.latitude)
                && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(other.longitude);
    }

    @Override
    public int hashCode() {
        long lat = Double.doubleToLongBits(latitude);
        long lng = Double.doubleToLongBits(longitude);
        return (((int) (lat ^ (lat >>> 32))) + 31) * 31 + ((int) (lng ^ (lng >>> 32)));
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
