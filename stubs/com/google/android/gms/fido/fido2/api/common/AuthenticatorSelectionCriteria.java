// Stand-in for com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AuthenticatorSelectionCriteria extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticatorSelectionCriteria> CREATOR = new Parcelable.Creator<AuthenticatorSelectionCriteria>() {
        @Override
        public AuthenticatorSelectionCriteria createFromParcel(Parcel in) {
            ClassLoader loader = AuthenticatorSelectionCriteria.class.getClassLoader();
            return new AuthenticatorSelectionCriteria((String) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public AuthenticatorSelectionCriteria[] newArray(int size) {
            return new AuthenticatorSelectionCriteria[size];
        }
    };

    public final String attachment;
    public final Boolean requireResidentKey;
    public final String requireUserVerification;
    public final String residentKeyRequirement;

    public AuthenticatorSelectionCriteria(String attachment, Boolean requireResidentKey, String requireUserVerification, String residentKeyRequirement) {
        this.attachment = attachment;
        this.requireResidentKey = requireResidentKey;
        this.requireUserVerification = requireUserVerification;
        this.residentKeyRequirement = residentKeyRequirement;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(attachment);
        dest.writeValue(requireResidentKey);
        dest.writeValue(requireUserVerification);
        dest.writeValue(residentKeyRequirement);
    }
}
