// Stand-in for play-services-location's zzel (a geofence removal: ids or pending intent, and a tag),
// with the constructor that the app's parcel creator calls.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zzel extends AbstractSafeParcelable {
    private final List<String> ids;
    private final PendingIntent pendingIntent;
    private final String tag;

    public zzel(List<String> ids, PendingIntent pendingIntent, String tag) {
        this.ids = ids;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeStringList(out, 1, ids, false);
        SafeParcelWriter.writeParcelable(out, 2, pendingIntent, flags, false);
        SafeParcelWriter.writeString(out, 3, tag, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
