// Stand-in for play-services-location's LocationResult: the locations of one delivery, oldest
// first (static EMPTY_LOCATIONS = the shared empty list).
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Collections;
import java.util.List;

public final class LocationResult extends AbstractSafeParcelable implements ReflectedParcelable {
    static final List<Location> zza = Collections.emptyList();
    public static final List<Location> EMPTY_LOCATIONS = zza;
    private static final String EXTRA = "com.google.android.gms.location.EXTRA_LOCATION_RESULT";

    public static final Parcelable.Creator<LocationResult> CREATOR = new Parcelable.Creator<LocationResult>() {
        @Override
        public LocationResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            List<Location> locations = zza;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    locations = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LocationResult(locations);
        }

        @Override
        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };

    public final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations == null ? zza : locations);
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Location getLastLocation() {
        int size = locations.size();
        return size == 0 ? null : locations.get(size - 1);
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA);
    }

    public static LocationResult extractResult(Intent intent) {
        if (!hasResult(intent)) {
            return null;
        }
        return intent.getParcelableExtra(EXTRA);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 1, locations, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LocationResult)) {
            return false;
        }
        List<Location> other = ((LocationResult) o).locations;
        if (other.size() != locations.size()) {
            return false;
        }
        for (int i = 0; i < other.size(); i++) {
            Location a = locations.get(i);
            Location b = other.get(i);
            if (Double.compare(a.getLatitude(), b.getLatitude()) != 0 || Double.compare(a.getLongitude(), b.getLongitude()) != 0
                    || a.getTime() != b.getTime() || a.getElapsedRealtimeNanos() != b.getElapsedRealtimeNanos()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 17;
        for (Location l : locations) {
            h = h * 31 + Long.hashCode(l.getElapsedRealtimeNanos());
        }
        return h;
    }

    @Override
    public String toString() {
        return "LocationResult" + locations;
    }
}
