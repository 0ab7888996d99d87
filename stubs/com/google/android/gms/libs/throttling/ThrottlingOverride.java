// Stand-in for play-services-basement's ThrottlingOverride: a selector and its limits.
package com.google.android.gms.libs.throttling;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ThrottlingOverride extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ThrottlingOverride> CREATOR = new Parcelable.Creator<ThrottlingOverride>() {
        @Override
        public ThrottlingOverride createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ThrottlingSelector switch_ = null;
            ThrottlingLimits throws_ = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: switch_ = SafeParcelReader.createParcelable(parcel, header, ThrottlingSelector.CREATOR); break;
                    case 2: throws_ = SafeParcelReader.createParcelable(parcel, header, ThrottlingLimits.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return newOverride(switch_, throws_);
        }

        @Override
        public ThrottlingOverride[] newArray(int size) {
            return new ThrottlingOverride[size];
        }
    };

    public ThrottlingSelector selector;
    public ThrottlingLimits limits;

    public ThrottlingOverride() {
    }

    static ThrottlingOverride newOverride(ThrottlingSelector selector, ThrottlingLimits limits) {
        ThrottlingOverride o = new ThrottlingOverride();
        o.selector = selector;
        o.limits = limits;
        return o;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, selector, flags, false);
        SafeParcelWriter.writeParcelable(out, 2, limits, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
