// Stand-in for play-services-base's zai (a sign-in request wrapping a zaad), with the constructor that
// the app calls.
package com.google.android.gms.signin.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zaad;

public final class zai extends AbstractSafeParcelable {
    private final int version;
    private final zaad request;

    public zai(int version, zaad request) {
        this.version = version;
        this.request = request;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeParcelable(out, 2, request, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
