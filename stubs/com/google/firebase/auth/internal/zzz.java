// Stand-in for com.google.firebase.auth.internal.zzz (firebase-auth, not served): a parcelable value that holds what the app's
// parcel reader builds it from, and writes the values back in the same order.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzz> CREATOR = new Parcelable.Creator<zzz>() {
        @Override
        public zzz createFromParcel(Parcel in) {
            ClassLoader loader = zzz.class.getClassLoader();
            return new zzz((String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public zzz[] newArray(int size) {
            return new zzz[size];
        }
    };

    /** The uid. */
    public final String uid;
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    public final String displayName;
    public final String photoUrl;
    public final boolean isEmailVerified;
    public final String rawUserInfo;

    public zzz(String uid, String providerId, String email, String phoneNumber, String displayName, String photoUrl, boolean isEmailVerified, String rawUserInfo) {
        this.uid = uid;
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.isEmailVerified = isEmailVerified;
        this.rawUserInfo = rawUserInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uid);
        dest.writeValue(providerId);
        dest.writeValue(email);
        dest.writeValue(phoneNumber);
        dest.writeValue(displayName);
        dest.writeValue(photoUrl);
        dest.writeValue(isEmailVerified);
        dest.writeValue(rawUserInfo);
    }
}
