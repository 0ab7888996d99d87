// Stand-in for com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AuthenticatorErrorResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticatorErrorResponse> CREATOR = new Parcelable.Creator<AuthenticatorErrorResponse>() {
        @Override
        public AuthenticatorErrorResponse createFromParcel(Parcel in) {
            ClassLoader loader = AuthenticatorErrorResponse.class.getClassLoader();
            return new AuthenticatorErrorResponse((Integer) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public AuthenticatorErrorResponse[] newArray(int size) {
            return new AuthenticatorErrorResponse[size];
        }
    };

    public final int errorCode;
    public final int internalErrorCode;
    public final String errorMessage;

    public AuthenticatorErrorResponse(int errorCode, int internalErrorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.internalErrorCode = internalErrorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(errorCode);
        dest.writeValue(internalErrorCode);
        dest.writeValue(errorMessage);
    }
}
