// Stand-in for com.google.android.gms.internal.auth.zzbb (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzbb extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbb> CREATOR = new Parcelable.Creator<zzbb>() {
        @Override
        public zzbb createFromParcel(Parcel in) {
            ClassLoader loader = zzbb.class.getClassLoader();
            return new zzbb((String) in.readValue(loader),
                    (android.app.PendingIntent) in.readValue(loader));
        }

        @Override
        public zzbb[] newArray(int size) {
            return new zzbb[size];
        }
    };

    public final String accountName;
    public final android.app.PendingIntent pendingIntent;

    public zzbb(String accountName, android.app.PendingIntent pendingIntent) {
        this.accountName = accountName;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountName);
        dest.writeValue(pendingIntent);
    }
}
