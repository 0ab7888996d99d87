// Stand-in for com.google.firebase.auth.EmailAuthCredential (firebase-auth, not served): an e-mail
// sign-in credential, by password or by e-mail link. The app reads the fields email, password and
// cachedToken (cached token of a linked account).
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class EmailAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new Parcelable.Creator<EmailAuthCredential>() {
        @Override
        public EmailAuthCredential createFromParcel(Parcel in) {
            return new EmailAuthCredential(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public EmailAuthCredential[] newArray(int size) {
            return new EmailAuthCredential[size];
        }
    };

    public final String email;
    public final String password;
    public final String signInLink;
    public final String cachedToken;
    public final boolean isForLinking;

    public EmailAuthCredential(String email, String password, String signInLink, String cachedToken, boolean isForLinking) {
        if (TextUtils.isEmpty(email)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        if (TextUtils.isEmpty(password) && TextUtils.isEmpty(signInLink)) {
            throw new IllegalArgumentException("Cannot create an EmailAuthCredential without a password or emailLink.");
        }
        this.email = email;
        this.password = password;
        this.signInLink = signInLink;
        this.cachedToken = cachedToken;
        this.isForLinking = isForLinking;
    }

    @Override
    public String getProvider() {
        return "password";
    }

    @Override
    public String getSignInMethod() {
        return TextUtils.isEmpty(password) ? "emailLink" : "password";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(signInLink);
        dest.writeString(cachedToken);
        dest.writeInt(isForLinking ? 1 : 0);
    }
}
