// Stand-in for com.google.firebase.auth.internal.zzx (firebase-auth, not served; the app's name
// for the AuthResult of a sign-in): switch_ (the user), throws_ (additional user info), default_
// (the OAuth credential). The app fills the fields directly or passes the user.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zzc;

public class zzx extends AbstractSafeParcelable implements AuthResult {
    public static final Parcelable.Creator<zzx> CREATOR = new Parcelable.Creator<zzx>() {
        @Override
        public zzx createFromParcel(Parcel in) {
            ClassLoader loader = zzx.class.getClassLoader();
            zzx r = new zzx();
            r.switch_ = (zzad) in.readValue(loader);
            r.throws_ = (zzv) in.readValue(loader);
            r.default_ = (zzc) in.readValue(loader);
            return r;
        }

        @Override
        public zzx[] newArray(int size) {
            return new zzx[size];
        }
    };

    public zzad switch_;
    public zzv throws_;
    public zzc default_;

    public zzx() {
    }

    public zzx(zzad user) {
        if (user == null) {
            throw new NullPointerException("null reference");
        }
        this.switch_ = user;
        this.throws_ = new zzv(user.userInfo == null ? null : user.userInfo.providerId, user.userInfo == null ? null : user.userInfo.rawUserInfo, user.newUser);
        this.default_ = user.oauthCredential;
    }

    @Override
    public FirebaseUser getUser() {
        return switch_;
    }

    @Override
    public zzv getAdditionalUserInfo() {
        return throws_;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(switch_);
        dest.writeValue(throws_);
        dest.writeValue(default_);
    }
}
