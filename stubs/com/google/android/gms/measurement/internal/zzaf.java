// Stand-in for play-services-measurement's zzaf (a time window: an int kind and two times), with the
// constructor that the app calls.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzaf extends AbstractSafeParcelable {
    final int kind;
    final long first;
    final long second;

    public zzaf(int kind, long first, long second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, kind);
        SafeParcelWriter.writeLong(out, 1, first);
        SafeParcelWriter.writeLong(out, 3, second);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
