// Stand-in for play-services-basement's zzt (a Google-certificate check: package name, certificate
// binder and flags), with the constructor and writeToParcel that the app calls.
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzt extends AbstractSafeParcelable {
    private final String callingPackage;
    private final IBinder certificate;
    private final boolean allowTestKeys;
    private final boolean ignoreTestKeysOverride;

    public zzt(String callingPackage, IBinder certificate, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.callingPackage = callingPackage;
        this.certificate = certificate;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    zzt(String callingPackage, zzj certificate, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this(callingPackage, certificate == null ? null : certificate.asBinder(), allowTestKeys, ignoreTestKeysOverride);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, callingPackage, false);
        SafeParcelWriter.writeIBinder(out, 2, certificate, false);
        SafeParcelWriter.writeBoolean(out, 3, allowTestKeys);
        SafeParcelWriter.writeBoolean(out, 4, ignoreTestKeysOverride);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
