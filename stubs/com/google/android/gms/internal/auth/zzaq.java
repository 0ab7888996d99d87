// Stand-in for com.google.android.gms.internal.auth.zzaq (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzaq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaq> CREATOR = new Parcelable.Creator<zzaq>() {
        @Override
        public zzaq createFromParcel(Parcel in) {
            ClassLoader loader = zzaq.class.getClassLoader();
            return new zzaq((String) in.readValue(loader));
        }

        @Override
        public zzaq[] newArray(int size) {
            return new zzaq[size];
        }
    };

    public final String accountName;

    public zzaq(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountName);
    }
}
