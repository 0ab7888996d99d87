// Stand-in for play-services-measurement's zzdd (an activity as the measurement service sees it:
// identity, class name, intent), with the app's obfuscated names (switch_ id, throws_ class name,
// m(Activity) = build one from an activity).
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzdd extends AbstractSafeParcelable {
    public final int switch_;
    public final String throws_;
    public final Intent default_;

    public zzdd(int switch_, String throws_, Intent default_) {
        this.switch_ = switch_;
        this.throws_ = throws_;
        this.default_ = default_;
    }

    /** Describes an activity by its identity hash, canonical class name and intent. */
    public static zzdd m(Activity activity) {
        return new zzdd(System.identityHashCode(activity), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, switch_);
        SafeParcelWriter.writeString(out, 2, throws_, false);
        SafeParcelWriter.writeParcelable(out, 3, default_, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
