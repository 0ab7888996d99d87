// Stand-in for play-services-measurement's zzdd (an activity as the measurement service sees it:
// id, className and intent; m(Activity) builds one from an activity).
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzdd extends AbstractSafeParcelable {
    public final int id;
    public final String className;
    public final Intent intent;

    public zzdd(int switch_, String throws_, Intent default_) {
        this.id = switch_;
        this.className = throws_;
        this.intent = default_;
    }

    /** Describes an activity by its identity hash, canonical class name and intent. */
    public static zzdd m(Activity activity) {
        return new zzdd(System.identityHashCode(activity), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, id);
        SafeParcelWriter.writeString(out, 2, className, false);
        SafeParcelWriter.writeParcelable(out, 3, intent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
