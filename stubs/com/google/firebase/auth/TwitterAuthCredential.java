// Stand-in for com.google.firebase.auth.TwitterAuthCredential (firebase-auth, not served): a Twitter sign-in
// credential that holds its tokens and writes them back to a parcel in the same order.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class TwitterAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<TwitterAuthCredential> CREATOR = new Parcelable.Creator<TwitterAuthCredential>() {
        @Override
        public TwitterAuthCredential createFromParcel(Parcel in) {
            return new TwitterAuthCredential(in.readString(), in.readString());
        }

        @Override
        public TwitterAuthCredential[] newArray(int size) {
            return new TwitterAuthCredential[size];
        }
    };

    public final String token;
    public final String secret;

    public TwitterAuthCredential(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    @Override
    public String getProvider() {
        return "twitter.com";
    }

    @Override
    public String getSignInMethod() {
        return "twitter.com";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(secret);
    }
}
