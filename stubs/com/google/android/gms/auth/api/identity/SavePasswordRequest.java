// Stand-in for com.google.android.gms.auth.api.identity.SavePasswordRequest (play-services-auth, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class SavePasswordRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SavePasswordRequest> CREATOR = new Parcelable.Creator<SavePasswordRequest>() {
        @Override
        public SavePasswordRequest createFromParcel(Parcel in) {
            ClassLoader loader = SavePasswordRequest.class.getClassLoader();
            return new SavePasswordRequest((com.google.android.gms.auth.api.identity.SignInPassword) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Integer) in.readValue(loader));
        }

        @Override
        public SavePasswordRequest[] newArray(int size) {
            return new SavePasswordRequest[size];
        }
    };

    public final com.google.android.gms.auth.api.identity.SignInPassword signInPassword;
    public final String sessionId;
    public final int theme;

    public SavePasswordRequest(com.google.android.gms.auth.api.identity.SignInPassword signInPassword, String sessionId, int theme) {
        this.signInPassword = signInPassword;
        this.sessionId = sessionId;
        this.theme = theme;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(signInPassword);
        dest.writeValue(sessionId);
        dest.writeValue(theme);
    }
}
