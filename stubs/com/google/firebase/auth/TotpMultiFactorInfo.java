// Stand-in for com.google.firebase.auth.TotpMultiFactorInfo (firebase-auth, not served): an enrolled
// TOTP second factor, as the app reads it from a parcel.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class TotpMultiFactorInfo extends MultiFactorInfo {
    public static final Parcelable.Creator<TotpMultiFactorInfo> CREATOR = new Parcelable.Creator<TotpMultiFactorInfo>() {
        @Override
        public TotpMultiFactorInfo createFromParcel(Parcel in) {
            ClassLoader loader = TotpMultiFactorInfo.class.getClassLoader();
            return new TotpMultiFactorInfo((String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (com.google.android.gms.internal.firebase_auth_api.zzaje) in.readValue(loader));
        }

        @Override
        public TotpMultiFactorInfo[] newArray(int size) {
            return new TotpMultiFactorInfo[size];
        }
    };

    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;
    public final com.google.android.gms.internal.firebase_auth_api.zzaje totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, com.google.android.gms.internal.firebase_auth_api.zzaje totpInfo) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.totpInfo = totpInfo;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public long getEnrollmentTimestamp() {
        return enrollmentTimestamp;
    }

    @Override
    public String getFactorId() {
        return "totp";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uid);
        dest.writeValue(displayName);
        dest.writeValue(enrollmentTimestamp);
        dest.writeValue(totpInfo);
    }
}
