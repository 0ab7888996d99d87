// Stand-in for com.google.firebase.auth.internal.zzaf (firebase-auth, not served): a parcelable value that holds what the app's
// parcel reader builds it from, and writes the values back in the same order.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzaf extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaf> CREATOR = new Parcelable.Creator<zzaf>() {
        @Override
        public zzaf createFromParcel(Parcel in) {
            ClassLoader loader = zzaf.class.getClassLoader();
            return new zzaf((Long) in.readValue(loader),
                    (Long) in.readValue(loader));
        }

        @Override
        public zzaf[] newArray(int size) {
            return new zzaf[size];
        }
    };

    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public zzaf(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lastSignInTimestamp);
        dest.writeValue(creationTimestamp);
    }
}
