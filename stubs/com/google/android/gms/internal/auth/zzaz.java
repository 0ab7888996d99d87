// Stand-in for com.google.android.gms.internal.auth.zzaz (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzaz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaz> CREATOR = new Parcelable.Creator<zzaz>() {
        @Override
        public zzaz createFromParcel(Parcel in) {
            ClassLoader loader = zzaz.class.getClassLoader();
            return new zzaz((String) in.readValue(loader),
                    (byte[]) in.readValue(loader));
        }

        @Override
        public zzaz[] newArray(int size) {
            return new zzaz[size];
        }
    };

    public final String accountName;
    public final byte[] bytes;

    public zzaz(String accountName, byte[] bytes) {
        this.accountName = accountName;
        this.bytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountName);
        dest.writeValue(bytes);
    }
}
