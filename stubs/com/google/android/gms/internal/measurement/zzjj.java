// Stand-in for play-services-measurement's zzjj (a byte payload), with the constructor that the app's
// parcel creator calls.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzjj extends AbstractSafeParcelable {
    final byte[] bytes;

    public zzjj(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeByteArray(out, 2, bytes, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
