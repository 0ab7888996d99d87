// Stand-in for com.google.firebase.auth.internal.zzv (firebase-auth, not served): a parcelable value that holds what the app's
// parcel reader builds it from, and writes the values back in the same order.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzv extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzv> CREATOR = new Parcelable.Creator<zzv>() {
        @Override
        public zzv createFromParcel(Parcel in) {
            ClassLoader loader = zzv.class.getClassLoader();
            return new zzv((String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Boolean) in.readValue(loader));
        }

        @Override
        public zzv[] newArray(int size) {
            return new zzv[size];
        }
    };

    public final String providerId;
    public final String rawUserInfo;
    /** Whether the sign-in created the user. */
    public final boolean newUser;

    public zzv(String providerId, String rawUserInfo, boolean isNewUser) {
        this.providerId = providerId;
        this.rawUserInfo = rawUserInfo;
        this.newUser = isNewUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(providerId);
        dest.writeValue(rawUserInfo);
        dest.writeValue(newUser);
    }
}
