// Stand-in for com.google.firebase.auth.FacebookAuthCredential (firebase-auth, not served): a Facebook sign-in
// credential that holds its tokens and writes them back to a parcel in the same order.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class FacebookAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<FacebookAuthCredential> CREATOR = new Parcelable.Creator<FacebookAuthCredential>() {
        @Override
        public FacebookAuthCredential createFromParcel(Parcel in) {
            return new FacebookAuthCredential(in.readString());
        }

        @Override
        public FacebookAuthCredential[] newArray(int size) {
            return new FacebookAuthCredential[size];
        }
    };

    public final String accessToken;

    public FacebookAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }

    @Override
    public String getSignInMethod() {
        return "facebook.com";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
    }
}
