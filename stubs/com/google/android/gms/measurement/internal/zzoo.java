// Stand-in for play-services-measurement's zzoo (the upload channels a client asks for); m builds one
// for a single channel.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class zzoo extends AbstractSafeParcelable {
    final List<Integer> channels;

    public zzoo(List<Integer> channels) {
        this.channels = channels;
    }

    /** A request for the one channel given (an enum constant, by its ordinal). */
    public static zzoo m(Enum<?> channel) {
        List<Integer> channels = new ArrayList<>();
        channels.add(channel.ordinal());
        return new zzoo(channels);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeIntegerList(out, 1, channels, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
