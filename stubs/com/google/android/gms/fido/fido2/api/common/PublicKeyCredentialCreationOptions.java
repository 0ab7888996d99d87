// Stand-in for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class PublicKeyCredentialCreationOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialCreationOptions> CREATOR = new Parcelable.Creator<PublicKeyCredentialCreationOptions>() {
        @Override
        public PublicKeyCredentialCreationOptions createFromParcel(Parcel in) {
            ClassLoader loader = PublicKeyCredentialCreationOptions.class.getClassLoader();
            return new PublicKeyCredentialCreationOptions((PublicKeyCredentialRpEntity) in.readValue(loader),
                    (PublicKeyCredentialUserEntity) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (java.util.List) in.readValue(loader),
                    (Double) in.readValue(loader),
                    (java.util.List) in.readValue(loader),
                    (AuthenticatorSelectionCriteria) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (TokenBinding) in.readValue(loader),
                    (String) in.readValue(loader),
                    (AuthenticationExtensions) in.readValue(loader),
                    (String) in.readValue(loader),
                    (android.os.ResultReceiver) in.readValue(loader));
        }

        @Override
        public PublicKeyCredentialCreationOptions[] newArray(int size) {
            return new PublicKeyCredentialCreationOptions[size];
        }
    };

    public final PublicKeyCredentialRpEntity rp;
    public final PublicKeyCredentialUserEntity user;
    public final byte[] challenge;
    public final java.util.List parameters;
    public final Double timeoutSeconds;
    public final java.util.List excludeList;
    public final AuthenticatorSelectionCriteria authenticatorSelection;
    public final Integer requestId;
    public final TokenBinding tokenBinding;
    public final String attestationConveyancePreference;
    public final AuthenticationExtensions authenticationExtensions;
    public final String jsonString;
    public final android.os.ResultReceiver resultReceiver;

    public PublicKeyCredentialCreationOptions(PublicKeyCredentialRpEntity rp, PublicKeyCredentialUserEntity user, byte[] challenge, java.util.List parameters, Double timeoutSeconds, java.util.List excludeList, AuthenticatorSelectionCriteria authenticatorSelection, Integer requestId, TokenBinding tokenBinding, String attestationConveyancePreference, AuthenticationExtensions authenticationExtensions, String jsonString, android.os.ResultReceiver resultReceiver) {
        this.rp = rp;
        this.user = user;
        this.challenge = challenge;
        this.parameters = parameters;
        this.timeoutSeconds = timeoutSeconds;
        this.excludeList = excludeList;
        this.authenticatorSelection = authenticatorSelection;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.attestationConveyancePreference = attestationConveyancePreference;
        this.authenticationExtensions = authenticationExtensions;
        this.jsonString = jsonString;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rp);
        dest.writeValue(user);
        dest.writeValue(challenge);
        dest.writeValue(parameters);
        dest.writeValue(timeoutSeconds);
        dest.writeValue(excludeList);
        dest.writeValue(authenticatorSelection);
        dest.writeValue(requestId);
        dest.writeValue(tokenBinding);
        dest.writeValue(attestationConveyancePreference);
        dest.writeValue(authenticationExtensions);
        dest.writeValue(jsonString);
        dest.writeValue(resultReceiver);
    }
}
