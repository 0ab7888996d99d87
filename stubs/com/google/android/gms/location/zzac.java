// Stand-in for play-services-location's zzac (a request flag with an impersonation identity), with the
// constructor that the app's parcel creator calls.
package com.google.android.gms.location;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.location.zzd;

public final class zzac extends AbstractSafeParcelable {
    private final boolean flag;
    private final zzd impersonation;

    public zzac(boolean flag, zzd impersonation) {
        this.flag = flag;
        this.impersonation = impersonation;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, flag);
        SafeParcelWriter.writeParcelable(out, 2, impersonation, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
