// Stand-in for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class PublicKeyCredentialRequestOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialRequestOptions> CREATOR = new Parcelable.Creator<PublicKeyCredentialRequestOptions>() {
        @Override
        public PublicKeyCredentialRequestOptions createFromParcel(Parcel in) {
            ClassLoader loader = PublicKeyCredentialRequestOptions.class.getClassLoader();
            return new PublicKeyCredentialRequestOptions((byte[]) in.readValue(loader),
                    (Double) in.readValue(loader),
                    (String) in.readValue(loader),
                    (java.util.List) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (TokenBinding) in.readValue(loader),
                    (String) in.readValue(loader),
                    (AuthenticationExtensions) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (String) in.readValue(loader),
                    (android.os.ResultReceiver) in.readValue(loader));
        }

        @Override
        public PublicKeyCredentialRequestOptions[] newArray(int size) {
            return new PublicKeyCredentialRequestOptions[size];
        }
    };

    public final byte[] challenge;
    public final Double timeoutSeconds;
    public final String rpId;
    public final java.util.List allowList;
    public final Integer requestId;
    public final TokenBinding tokenBinding;
    public final String userVerification;
    public final AuthenticationExtensions authenticationExtensions;
    public final Long longRequestId;
    public final String jsonString;
    public final android.os.ResultReceiver resultReceiver;

    public PublicKeyCredentialRequestOptions(byte[] challenge, Double timeoutSeconds, String rpId, java.util.List allowList, Integer requestId, TokenBinding tokenBinding, String userVerification, AuthenticationExtensions authenticationExtensions, Long longRequestId, String jsonString, android.os.ResultReceiver resultReceiver) {
        this.challenge = challenge;
        this.timeoutSeconds = timeoutSeconds;
        this.rpId = rpId;
        this.allowList = allowList;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.userVerification = userVerification;
        this.authenticationExtensions = authenticationExtensions;
        this.longRequestId = longRequestId;
        this.jsonString = jsonString;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(challenge);
        dest.writeValue(timeoutSeconds);
        dest.writeValue(rpId);
        dest.writeValue(allowList);
        dest.writeValue(requestId);
        dest.writeValue(tokenBinding);
        dest.writeValue(userVerification);
        dest.writeValue(authenticationExtensions);
        dest.writeValue(longRequestId);
        dest.writeValue(jsonString);
        dest.writeValue(resultReceiver);
    }
}
