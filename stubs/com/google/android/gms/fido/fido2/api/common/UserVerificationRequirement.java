// Stand-in for com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement
// (play-services-fido): the WebAuthn user-verification requirement. fromString() reads one from
// its string.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

public enum UserVerificationRequirement implements Parcelable {
    USER_VERIFICATION_REQUIRED("required"),
    USER_VERIFICATION_PREFERRED("preferred"),
    USER_VERIFICATION_DISCOURAGED("discouraged");

    public static final Parcelable.Creator<UserVerificationRequirement> CREATOR = new Parcelable.Creator<UserVerificationRequirement>() {
        @Override
        public UserVerificationRequirement createFromParcel(Parcel in) {
            String value = in.readString();
            try {
                return fromString(value);
            } catch (zzbc e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public UserVerificationRequirement[] newArray(int size) {
            return new UserVerificationRequirement[size];
        }
    };

    private final String value;

    UserVerificationRequirement(String value) {
        this.value = value;
    }

    public static UserVerificationRequirement fromString(String value) throws zzbc {
        for (UserVerificationRequirement requirement : values()) {
            if (requirement.value.equals(value)) {
                return requirement;
            }
        }
        throw new zzbc(value);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
