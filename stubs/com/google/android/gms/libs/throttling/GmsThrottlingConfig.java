// Stand-in for play-services-basement's GmsThrottlingConfig, with its policy in a public field.
package com.google.android.gms.libs.throttling;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GmsThrottlingConfig extends AbstractSafeParcelable {
    public ThrottlingPolicy policy;

    public GmsThrottlingConfig() {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, policy, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
