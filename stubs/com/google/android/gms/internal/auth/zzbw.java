// Stand-in for com.google.android.gms.internal.auth.zzbw (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzbw extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbw> CREATOR = new Parcelable.Creator<zzbw>() {
        @Override
        public zzbw createFromParcel(Parcel in) {
            ClassLoader loader = zzbw.class.getClassLoader();
            return new zzbw((Integer) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public zzbw[] newArray(int size) {
            return new zzbw[size];
        }
    };

    public final int status;
    public final String message;

    public zzbw(int status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
    }
}
