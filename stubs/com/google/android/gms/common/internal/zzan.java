// Stand-in for play-services-basement's zzan (a single int value), with the constructor that the
// app's parcel creator calls.
package com.google.android.gms.common.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzan extends AbstractSafeParcelable {
    private final int value;

    public zzan(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, value);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
