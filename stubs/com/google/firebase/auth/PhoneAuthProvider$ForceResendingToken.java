// Stand-in for com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken (firebase-auth, not
// served; the app imports it by its binary name): an opaque token that asks for the SMS code to be
// sent again. Each token is its own.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class PhoneAuthProvider$ForceResendingToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PhoneAuthProvider$ForceResendingToken> CREATOR = new Parcelable.Creator<PhoneAuthProvider$ForceResendingToken>() {
        @Override
        public PhoneAuthProvider$ForceResendingToken createFromParcel(Parcel in) {
            return new PhoneAuthProvider$ForceResendingToken();
        }

        @Override
        public PhoneAuthProvider$ForceResendingToken[] newArray(int size) {
            return new PhoneAuthProvider$ForceResendingToken[size];
        }
    };

    public PhoneAuthProvider$ForceResendingToken() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
