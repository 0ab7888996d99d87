// Stand-in for com.google.android.gms.internal.auth.zzav (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzav extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzav> CREATOR = new Parcelable.Creator<zzav>() {
        @Override
        public zzav createFromParcel(Parcel in) {
            ClassLoader loader = zzav.class.getClassLoader();
            return new zzav((String) in.readValue(loader),
                    (Integer) in.readValue(loader));
        }

        @Override
        public zzav[] newArray(int size) {
            return new zzav[size];
        }
    };

    public final String accountName;
    public final int flags;

    public zzav(String accountName, int flags) {
        this.accountName = accountName;
        this.flags = flags;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountName);
        dest.writeValue(flags);
    }
}
