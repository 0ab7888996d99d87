// Stand-in for play-services-measurement's zzdb (the measurement initialization parameters: two ids,
// a data-collection flag, extras and a tag), with its fields in parcel order: switch_, throws_
// (the app's obfuscated names), collectionEnabled, extras, finally_ (obfuscated).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzdb extends AbstractSafeParcelable {
    public final long switch_;
    public final long throws_;
    public final boolean collectionEnabled;
    public final Bundle extras;
    public final String finally_;

    public zzdb(long switch_, long throws_, boolean default_, Bundle extends_, String finally_) {
        this.switch_ = switch_;
        this.throws_ = throws_;
        this.collectionEnabled = default_;
        this.extras = extends_;
        this.finally_ = finally_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 1, switch_);
        SafeParcelWriter.writeLong(out, 2, throws_);
        SafeParcelWriter.writeBoolean(out, 3, collectionEnabled);
        SafeParcelWriter.writeBundle(out, 7, extras, false);
        SafeParcelWriter.writeString(out, 8, finally_, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
