// Stand-in for com.google.firebase.auth.PhoneAuthCredential (firebase-auth, not served): a phone
// sign-in credential, either a verification id with its SMS code or a phone number with its
// temporary proof. The app reads the obfuscated fields switch_ (verification id), throws_ (SMS
// code), default_ (phone number), finally_ (temporary proof) and extends_ (create the account).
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

    public final String switch_;
    public final String throws_;
    public final String default_;
    public final String finally_;
    public boolean extends_;

    public PhoneAuthCredential(String verificationId, String smsCode, String phoneNumber, String temporaryProof, boolean autoCreate) {
        boolean byCode = !TextUtils.isEmpty(verificationId) && !TextUtils.isEmpty(smsCode);
        boolean byProof = !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(temporaryProof);
        if (!byCode && !byProof) {
            throw new IllegalArgumentException("Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.");
        }
        this.switch_ = verificationId;
        this.throws_ = smsCode;
        this.default_ = phoneNumber;
        this.finally_ = temporaryProof;
        this.extends_ = autoCreate;
    }

    public String getSmsCode() {
        return throws_;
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
        dest.writeString(switch_);
        dest.writeString(throws_);
        dest.writeString(default_);
        dest.writeString(finally_);
        dest.writeInt(extends_ ? 1 : 0);
    }
}
