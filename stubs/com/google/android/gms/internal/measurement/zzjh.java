// Stand-in for play-services-measurement's zzjh (a configuration snapshot: two names, zzjf groups, a
// flag, bytes and a time), with the constructor that the app's parcel creator calls.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzjh extends AbstractSafeParcelable {
    final String first;
    final String second;
    final zzjf[] groups;
    final boolean flag;
    final byte[] bytes;
    final long time;

    public zzjh(String first, String second, zzjf[] groups, boolean flag, byte[] bytes, long time) {
        this.first = first;
        this.second = second;
        this.groups = groups;
        this.flag = flag;
        this.bytes = bytes;
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, first, false);
        SafeParcelWriter.writeString(out, 3, second, false);
        SafeParcelWriter.writeTypedArray(out, 4, groups, flags, false);
        SafeParcelWriter.writeBoolean(out, 5, flag);
        SafeParcelWriter.writeByteArray(out, 6, bytes, false);
        SafeParcelWriter.writeLong(out, 7, time);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
