// Stand-in for com.google.firebase.auth.GoogleAuthCredential (firebase-auth, not served): a Google sign-in
// credential that holds its tokens and writes them back to a parcel in the same order.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<GoogleAuthCredential> CREATOR = new Parcelable.Creator<GoogleAuthCredential>() {
        @Override
        public GoogleAuthCredential createFromParcel(Parcel in) {
            return new GoogleAuthCredential(in.readString(), in.readString());
        }

        @Override
        public GoogleAuthCredential[] newArray(int size) {
            return new GoogleAuthCredential[size];
        }
    };

    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }

    @Override
    public String getSignInMethod() {
        return "google.com";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idToken);
        dest.writeString(accessToken);
    }
}
