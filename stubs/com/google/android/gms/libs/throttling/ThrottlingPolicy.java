// Stand-in for play-services-basement's ThrottlingPolicy (enabled flag, default limits, overrides),
// with the constructor that the app's parcel creator calls.
package com.google.android.gms.libs.throttling;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ThrottlingPolicy extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ThrottlingPolicy> CREATOR = new Parcelable.Creator<ThrottlingPolicy>() {
        @Override
        public ThrottlingPolicy createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean enabled = false;
            ThrottlingLimits limits = null;
            ThrottlingOverride[] overrides = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                    case 2: limits = SafeParcelReader.createParcelable(parcel, header, ThrottlingLimits.CREATOR); break;
                    case 3: overrides = SafeParcelReader.createTypedArray(parcel, header, ThrottlingOverride.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ThrottlingPolicy(enabled, limits, overrides);
        }

        @Override
        public ThrottlingPolicy[] newArray(int size) {
            return new ThrottlingPolicy[size];
        }
    };

    private final boolean enabled;
    private final ThrottlingLimits limits;
    private final ThrottlingOverride[] overrides;

    public ThrottlingPolicy(boolean enabled, ThrottlingLimits limits, ThrottlingOverride[] overrides) {
        this.enabled = enabled;
        this.limits = limits;
        this.overrides = overrides;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, enabled);
        SafeParcelWriter.writeParcelable(out, 2, limits, flags, false);
        SafeParcelWriter.writeTypedArray(out, 3, overrides, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
