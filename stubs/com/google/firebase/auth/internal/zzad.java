// Stand-in for com.google.firebase.auth.internal.zzad (firebase-auth, not served; the app's name
// for the default FirebaseUser). The app fills its fields directly: tokenResponse, userInfo (main
// user info), appName, userType, providerUserInfos (user info per provider), providerIds, version,
// anonymous, metadata, newUser, oauthCredential, secondFactors, accountRecords.
package com.google.firebase.auth.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zzao;
import com.google.firebase.auth.zzc;

import java.util.List;

public class zzad extends FirebaseUser {
    public static final Parcelable.Creator<zzad> CREATOR = new Parcelable.Creator<zzad>() {
        @Override
        @SuppressWarnings("unchecked")
        public zzad createFromParcel(Parcel in) {
            ClassLoader loader = zzad.class.getClassLoader();
            zzad u = new zzad();
            u.tokenResponse = (zzaia) in.readValue(loader);
            u.userInfo = (zzz) in.readValue(loader);
            u.appName = (String) in.readValue(loader);
            u.userType = (String) in.readValue(loader);
            u.providerUserInfos = (List<zzz>) in.readValue(loader);
            u.providerIds = (List<String>) in.readValue(loader);
            u.version = (String) in.readValue(loader);
            u.anonymous = (Boolean) in.readValue(loader);
            u.metadata = (zzaf) in.readValue(loader);
            u.newUser = (Boolean) in.readValue(loader);
            u.oauthCredential = (zzc) in.readValue(loader);
            u.secondFactors = (zzbl) in.readValue(loader);
            u.accountRecords = (List<zzao>) in.readValue(loader);
            return u;
        }

        @Override
        public zzad[] newArray(int size) {
            return new zzad[size];
        }
    };

    public zzaia tokenResponse;
    public zzz userInfo;
    public String appName;
    public String userType;
    public List<zzz> providerUserInfos;
    public List<String> providerIds;
    public String version;
    public Boolean anonymous;
    public zzaf metadata;
    public boolean newUser;
    public zzc oauthCredential;
    public zzbl secondFactors;
    public List<zzao> accountRecords;

    public zzad() {
    }

    @Override
    public String getUid() {
        return userInfo == null ? null : userInfo.uid;
    }

    @Override
    public String getEmail() {
        return userInfo == null ? null : userInfo.email;
    }

    @Override
    public String getDisplayName() {
        return userInfo == null ? null : userInfo.displayName;
    }

    @Override
    public Uri getPhotoUrl() {
        return userInfo == null || TextUtils.isEmpty(userInfo.photoUrl) ? null : Uri.parse(userInfo.photoUrl);
    }

    /** A user without a provider, or flagged so, is anonymous. */
    @Override
    public boolean isAnonymous() {
        if (anonymous != null) {
            return anonymous;
        }
        return providerIds == null || providerIds.isEmpty();
    }

    @Override
    public String r() {
        return userInfo == null ? null : userInfo.rawUserInfo;
    }

    @Override
    public void w(zzaia tokenResponse) {
        if (tokenResponse == null) {
            throw new NullPointerException("null reference");
        }
        this.tokenResponse = tokenResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tokenResponse);
        dest.writeValue(userInfo);
        dest.writeValue(appName);
        dest.writeValue(userType);
        dest.writeValue(providerUserInfos);
        dest.writeValue(providerIds);
        dest.writeValue(version);
        dest.writeValue(anonymous);
        dest.writeValue(metadata);
        dest.writeValue(newUser);
        dest.writeValue(oauthCredential);
        dest.writeValue(secondFactors);
        dest.writeValue(accountRecords);
    }
}
