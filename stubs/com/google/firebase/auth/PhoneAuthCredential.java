// Stand-in for com.google.firebase.auth.PhoneAuthCredential (firebase-auth, not served): a phone
// sign-in credential, either a verification id with its SMS code or a phone number with its
// temporary proof. The app reads the fields verificationId, smsCode, phoneNumber, temporaryProof
// and autoCreate (create the account).
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PhoneAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new Parcelable.Creator<PhoneAuthCredential>() {
        @Override
        public PhoneAuthCredential createFromParcel(Parcel in) {
            return new PhoneAuthCredential(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public PhoneAuthCredential[] newArray(int size) {
            return new PhoneAuthCredential[size];
        }
    };

    public final String verificationId;
    public final String smsCode;
    public final String phoneNumber;
    public final String temporaryProof;
    public boolean autoCreate;

    public PhoneAuthCredential(String verificationId, String smsCode, String phoneNumber, String temporaryProof, boolean autoCreate) {
        boolean byCode = !TextUtils.isEmpty(verificationId) && !TextUtils.isEmpty(smsCode);
        boolean byProof = !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(temporaryProof);
        if (!byCode && !byProof) {
            throw new IllegalArgumentException("Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.");
        }
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
        this.temporaryProof = temporaryProof;
        this.autoCreate = autoCreate;
    }

    public String getSmsCode() {
        return smsCode;
    }

    @Override
    public String getProvider() {
        return "phone";
    }

    @Override
    public String getSignInMethod() {
        return "phone";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(verificationId);
        dest.writeString(smsCode);
        dest.writeString(phoneNumber);
        dest.writeString(temporaryProof);
        dest.writeInt(autoCreate ? 1 : 0);
    }
}
