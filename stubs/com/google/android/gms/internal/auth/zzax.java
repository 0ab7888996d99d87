// Stand-in for com.google.android.gms.internal.auth.zzax (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzax extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzax> CREATOR = new Parcelable.Creator<zzax>() {
        @Override
        public zzax createFromParcel(Parcel in) {
            ClassLoader loader = zzax.class.getClassLoader();
            return new zzax((String) in.readValue(loader));
        }

        @Override
        public zzax[] newArray(int size) {
            return new zzax[size];
        }
    };

    public final String accountName;

    public zzax(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountName);
    }
}
