// Stand-in for com.google.firebase.auth.PhoneMultiFactorInfo (firebase-auth, not served): an enrolled
// phone second factor, as the app reads it from a parcel.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneMultiFactorInfo extends MultiFactorInfo {
    public static final Parcelable.Creator<PhoneMultiFactorInfo> CREATOR = new Parcelable.Creator<PhoneMultiFactorInfo>() {
        @Override
        public PhoneMultiFactorInfo createFromParcel(Parcel in) {
            ClassLoader loader = PhoneMultiFactorInfo.class.getClassLoader();
            return new PhoneMultiFactorInfo((Long) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public PhoneMultiFactorInfo[] newArray(int size) {
            return new PhoneMultiFactorInfo[size];
        }
    };

    public final long enrollmentTimestamp;
    public final String uid;
    public final String displayName;
    public final String phoneNumber;

    public PhoneMultiFactorInfo(long enrollmentTimestamp, String uid, String displayName, String phoneNumber) {
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.uid = uid;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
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
        return "phone";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(enrollmentTimestamp);
        dest.writeValue(uid);
        dest.writeValue(displayName);
        dest.writeValue(phoneNumber);
    }
}
