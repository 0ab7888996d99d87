// Stand-in for com.google.firebase.auth.PlayGamesAuthCredential (firebase-auth, not served): a Play Games sign-in
// credential that holds its tokens and writes them back to a parcel in the same order.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayGamesAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<PlayGamesAuthCredential> CREATOR = new Parcelable.Creator<PlayGamesAuthCredential>() {
        @Override
        public PlayGamesAuthCredential createFromParcel(Parcel in) {
            return new PlayGamesAuthCredential(in.readString());
        }

        @Override
        public PlayGamesAuthCredential[] newArray(int size) {
            return new PlayGamesAuthCredential[size];
        }
    };

    public final String serverAuthCode;

    public PlayGamesAuthCredential(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
    }

    @Override
    public String getProvider() {
        return "playgames.google.com";
    }

    @Override
    public String getSignInMethod() {
        return "playgames.google.com";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serverAuthCode);
    }
}
