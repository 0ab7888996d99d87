// Stand-in for com.google.firebase.auth.zzc (firebase-auth, not served; the app's name for the
// default OAuth credential): the provider id and the OAuth tokens a provider sign-in returned.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzajg;

public class zzc extends AuthCredential {
    public static final Parcelable.Creator<zzc> CREATOR = new Parcelable.Creator<zzc>() {
        @Override
        public zzc createFromParcel(Parcel in) {
            return new zzc(in.readString(), in.readString(), in.readString(),
                    (zzajg) in.readParcelable(zzajg.class.getClassLoader()),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public zzc[] newArray(int size) {
            return new zzc[size];
        }
    };

    public final String providerId;
    public final String idToken;
    public final String accessToken;
    public final zzajg webSignInRequest;
    public final String pendingToken;
    public final String secret;
    public final String rawNonce;

    public zzc(String providerId, String idToken, String accessToken, zzajg webSignInRequest, String pendingToken, String secret, String rawNonce) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.webSignInRequest = webSignInRequest;
        this.pendingToken = pendingToken;
        this.secret = secret;
        this.rawNonce = rawNonce;
    }

    @Override
    public String getProvider() {
        return providerId;
    }

    @Override
    public String getSignInMethod() {
        return providerId;
    }

    public boolean hasToken() {
        return !TextUtils.isEmpty(idToken) || !TextUtils.isEmpty(accessToken);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerId);
        dest.writeString(idToken);
        dest.writeString(accessToken);
        dest.writeParcelable(webSignInRequest, flags);
        dest.writeString(pendingToken);
        dest.writeString(secret);
        dest.writeString(rawNonce);
    }
}
