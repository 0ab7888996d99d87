// Stand-in for play-services-measurement's zzjl (experiment token lists), with the constructor that
// the app's parcel creator calls.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzjl extends AbstractSafeParcelable {
    final String name;
    final byte[] bytes;
    final byte[][] lists4;
    final byte[][] lists5;
    final byte[][] lists6;
    final byte[][] lists7;
    final int[] ints8;
    final byte[][] lists9;
    final int[] ints10;
    final byte[][] lists11;

    public zzjl(String name, byte[] bytes, byte[][] lists4, byte[][] lists5, byte[][] lists6, byte[][] lists7, int[] ints8, byte[][] lists9, int[] ints10, byte[][] lists11) {
        this.name = name;
        this.bytes = bytes;
        this.lists4 = lists4;
        this.lists5 = lists5;
        this.lists6 = lists6;
        this.lists7 = lists7;
        this.ints8 = ints8;
        this.lists9 = lists9;
        this.ints10 = ints10;
        this.lists11 = lists11;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, name, false);
        SafeParcelWriter.writeByteArray(out, 3, bytes, false);
        SafeParcelWriter.writeByteArrayArray(out, 4, lists4, false);
        SafeParcelWriter.writeByteArrayArray(out, 5, lists5, false);
        SafeParcelWriter.writeByteArrayArray(out, 6, lists6, false);
        SafeParcelWriter.writeByteArrayArray(out, 7, lists7, false);
        SafeParcelWriter.writeIntArray(out, 8, ints8, false);
        SafeParcelWriter.writeByteArrayArray(out, 9, lists9, false);
        SafeParcelWriter.writeIntArray(out, 10, ints10, false);
        SafeParcelWriter.writeByteArrayArray(out, 11, lists11, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
