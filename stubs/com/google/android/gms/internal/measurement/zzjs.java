// Stand-in for play-services-measurement's zzjs (a list of zzjq values), with the constructor that
// the app's parcel creator calls.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zzjs extends AbstractSafeParcelable {
    final List<zzjq> entries;

    public zzjs(List<zzjq> entries) {
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeTypedList(out, 2, entries, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
