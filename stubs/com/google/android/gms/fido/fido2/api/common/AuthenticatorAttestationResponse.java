// Stand-in for com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AuthenticatorAttestationResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticatorAttestationResponse> CREATOR = new Parcelable.Creator<AuthenticatorAttestationResponse>() {
        @Override
        public AuthenticatorAttestationResponse createFromParcel(Parcel in) {
            ClassLoader loader = AuthenticatorAttestationResponse.class.getClassLoader();
            return new AuthenticatorAttestationResponse((byte[]) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (String[]) in.readValue(loader));
        }

        @Override
        public AuthenticatorAttestationResponse[] newArray(int size) {
            return new AuthenticatorAttestationResponse[size];
        }
    };

    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] attestationObject;
    public final String[] transports;

    public AuthenticatorAttestationResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] attestationObject, String[] transports) {
        this.keyHandle = keyHandle;
        this.clientDataJSON = clientDataJSON;
        this.attestationObject = attestationObject;
        this.transports = transports;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(keyHandle);
        dest.writeValue(clientDataJSON);
        dest.writeValue(attestationObject);
        dest.writeValue(transports);
    }
}
