// Stand-in for play-services-location's GeofencingRequest: initial trigger, tag and geofences, with the
// constructor that the app's parcel creator calls.
package com.google.android.gms.location;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.location.zzej;

import java.util.List;

public class GeofencingRequest extends AbstractSafeParcelable {
    private final int initialTrigger;
    private final String tag;
    private final List<zzej> geofences;

    public GeofencingRequest(int initialTrigger, String tag, List<zzej> geofences) {
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.geofences = geofences;
    }

    GeofencingRequest(List<zzej> geofences, int initialTrigger, String tag) {
        this(initialTrigger, tag, geofences);
    }

    public int getInitialTrigger() {
        return initialTrigger;
    }

    public List<zzej> getGeofences() {
        return geofences;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, initialTrigger);
        SafeParcelWriter.writeString(out, 4, tag, false);
        SafeParcelWriter.writeTypedList(out, 1, geofences, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
