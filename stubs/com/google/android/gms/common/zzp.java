// Stand-in for play-services-basement's zzp (a Google-certificate query: package name, flags and the
// context binder), with the constructor that the app calls.
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzp extends AbstractSafeParcelable {
    private final String packageName;
    private final boolean allowTestKeys;
    private final boolean ignoreTestKeysOverride;
    private final IBinder context;
    private final boolean flag5;
    private final boolean flag6;
    private final boolean flag8;

    public zzp(String packageName, boolean allowTestKeys, boolean ignoreTestKeysOverride, IBinder context, boolean flag5, boolean flag6, boolean flag8) {
        this.packageName = packageName;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
        this.context = context;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag8 = flag8;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, packageName, false);
        SafeParcelWriter.writeBoolean(out, 2, allowTestKeys);
        SafeParcelWriter.writeBoolean(out, 3, ignoreTestKeysOverride);
        SafeParcelWriter.writeIBinder(out, 4, context, false);
        SafeParcelWriter.writeBoolean(out, 5, flag5);
        SafeParcelWriter.writeBoolean(out, 6, flag6);
        SafeParcelWriter.writeBoolean(out, 8, flag8);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
