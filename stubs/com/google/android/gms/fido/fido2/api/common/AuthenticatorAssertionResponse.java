// Stand-in for com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AuthenticatorAssertionResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticatorAssertionResponse> CREATOR = new Parcelable.Creator<AuthenticatorAssertionResponse>() {
        @Override
        public AuthenticatorAssertionResponse createFromParcel(Parcel in) {
            ClassLoader loader = AuthenticatorAssertionResponse.class.getClassLoader();
            return new AuthenticatorAssertionResponse((byte[]) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (byte[]) in.readValue(loader));
        }

        @Override
        public AuthenticatorAssertionResponse[] newArray(int size) {
            return new AuthenticatorAssertionResponse[size];
        }
    };

    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] authenticatorData;
    public final byte[] signature;
    public final byte[] userHandle;

    public AuthenticatorAssertionResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
        this.keyHandle = keyHandle;
        this.clientDataJSON = clientDataJSON;
        this.authenticatorData = authenticatorData;
        this.signature = signature;
        this.userHandle = userHandle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(keyHandle);
        dest.writeValue(clientDataJSON);
        dest.writeValue(authenticatorData);
        dest.writeValue(signature);
        dest.writeValue(userHandle);
    }
}
