// Stand-in for com.google.android.gms.fido.fido2.api.common.PublicKeyCredential (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class PublicKeyCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredential> CREATOR = new Parcelable.Creator<PublicKeyCredential>() {
        @Override
        public PublicKeyCredential createFromParcel(Parcel in) {
            ClassLoader loader = PublicKeyCredential.class.getClassLoader();
            return new PublicKeyCredential((String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (AuthenticatorAttestationResponse) in.readValue(loader),
                    (AuthenticatorAssertionResponse) in.readValue(loader),
                    (AuthenticatorErrorResponse) in.readValue(loader),
                    (AuthenticationExtensionsClientOutputs) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public PublicKeyCredential[] newArray(int size) {
            return new PublicKeyCredential[size];
        }
    };

    public final String id;
    public final String type;
    public final byte[] rawId;
    public final AuthenticatorAttestationResponse registerResponse;
    public final AuthenticatorAssertionResponse signResponse;
    public final AuthenticatorErrorResponse errorResponse;
    public final AuthenticationExtensionsClientOutputs clientExtensionResults;
    public final String authenticatorAttachment;

    public PublicKeyCredential(String id, String type, byte[] rawId, AuthenticatorAttestationResponse registerResponse, AuthenticatorAssertionResponse signResponse, AuthenticatorErrorResponse errorResponse, AuthenticationExtensionsClientOutputs clientExtensionResults, String authenticatorAttachment) {
        this.id = id;
        this.type = type;
        this.rawId = rawId;
        this.registerResponse = registerResponse;
        this.signResponse = signResponse;
        this.errorResponse = errorResponse;
        this.clientExtensionResults = clientExtensionResults;
        this.authenticatorAttachment = authenticatorAttachment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(type);
        dest.writeValue(rawId);
        dest.writeValue(registerResponse);
        dest.writeValue(signResponse);
        dest.writeValue(errorResponse);
        dest.writeValue(clientExtensionResults);
        dest.writeValue(authenticatorAttachment);
    }
}
