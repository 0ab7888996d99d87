// Stand-in for play-services-location's zzeh (a location-update registration: request, callback
// binders, pending intent, tag), with the constructor that the app's parcel creator calls.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzeh extends AbstractSafeParcelable {
    private final int version;
    private final zzef request;
    private final IBinder listener;
    private final IBinder callback;
    private final PendingIntent pendingIntent;
    private final IBinder fusedCallback;
    private final String tag;

    public zzeh(int version, zzef request, IBinder listener, IBinder callback, PendingIntent pendingIntent, IBinder fusedCallback, String tag) {
        this.version = version;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.fusedCallback = fusedCallback;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeParcelable(out, 2, request, flags, false);
        SafeParcelWriter.writeIBinder(out, 3, listener, false);
        SafeParcelWriter.writeIBinder(out, 5, callback, false);
        SafeParcelWriter.writeParcelable(out, 4, pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(out, 6, fusedCallback, false);
        SafeParcelWriter.writeString(out, 8, tag, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
