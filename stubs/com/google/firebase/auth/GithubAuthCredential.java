// Stand-in for com.google.firebase.auth.GithubAuthCredential (firebase-auth, not served): a GitHub sign-in
// credential that holds its tokens and writes them back to a parcel in the same order.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class GithubAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<GithubAuthCredential> CREATOR = new Parcelable.Creator<GithubAuthCredential>() {
        @Override
        public GithubAuthCredential createFromParcel(Parcel in) {
            return new GithubAuthCredential(in.readString());
        }

        @Override
        public GithubAuthCredential[] newArray(int size) {
            return new GithubAuthCredential[size];
        }
    };

    public final String token;

    public GithubAuthCredential(String token) {
        this.token = token;
    }

    @Override
    public String getProvider() {
        return "github.com";
    }

    @Override
    public String getSignInMethod() {
        return "github.com";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }
}
