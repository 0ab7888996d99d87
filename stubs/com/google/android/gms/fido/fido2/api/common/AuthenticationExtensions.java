// Stand-in for com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AuthenticationExtensions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticationExtensions> CREATOR = new Parcelable.Creator<AuthenticationExtensions>() {
        @Override
        public AuthenticationExtensions createFromParcel(Parcel in) {
            ClassLoader loader = AuthenticationExtensions.class.getClassLoader();
            return new AuthenticationExtensions((FidoAppIdExtension) in.readValue(loader),
                    (zzs) in.readValue(loader),
                    (UserVerificationMethodExtension) in.readValue(loader),
                    (zzz) in.readValue(loader),
                    (zzab) in.readValue(loader),
                    (zzad) in.readValue(loader),
                    (zzu) in.readValue(loader),
                    (zzag) in.readValue(loader),
                    (GoogleThirdPartyPaymentExtension) in.readValue(loader),
                    (zzak) in.readValue(loader),
                    (zzaw) in.readValue(loader),
                    (zzai) in.readValue(loader));
        }

        @Override
        public AuthenticationExtensions[] newArray(int size) {
            return new AuthenticationExtensions[size];
        }
    };

    public final FidoAppIdExtension fidoAppIdExtension;
    public final zzs cableAuthenticationExtension;
    public final UserVerificationMethodExtension userVerificationMethodExtension;
    public final zzz googleMultiAssertionExtension;
    public final zzab googleSessionIdExtension;
    public final zzad googleSilentVerificationExtension;
    public final zzu devicePublicKeyExtension;
    public final zzag googleTunnelServerIdExtension;
    public final GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension;
    public final zzak prfExtension;
    public final zzaw simpleTransactionAuthorizationExtension;
    public final zzai hmacSecretExtension;

    public AuthenticationExtensions(FidoAppIdExtension fidoAppIdExtension, zzs cableAuthenticationExtension, UserVerificationMethodExtension userVerificationMethodExtension, zzz googleMultiAssertionExtension, zzab googleSessionIdExtension, zzad googleSilentVerificationExtension, zzu devicePublicKeyExtension, zzag googleTunnelServerIdExtension, GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension, zzak prfExtension, zzaw simpleTransactionAuthorizationExtension, zzai hmacSecretExtension) {
        this.fidoAppIdExtension = fidoAppIdExtension;
        this.cableAuthenticationExtension = cableAuthenticationExtension;
        this.userVerificationMethodExtension = userVerificationMethodExtension;
        this.googleMultiAssertionExtension = googleMultiAssertionExtension;
        this.googleSessionIdExtension = googleSessionIdExtension;
        this.googleSilentVerificationExtension = googleSilentVerificationExtension;
        this.devicePublicKeyExtension = devicePublicKeyExtension;
        this.googleTunnelServerIdExtension = googleTunnelServerIdExtension;
        this.googleThirdPartyPaymentExtension = googleThirdPartyPaymentExtension;
        this.prfExtension = prfExtension;
        this.simpleTransactionAuthorizationExtension = simpleTransactionAuthorizationExtension;
        this.hmacSecretExtension = hmacSecretExtension;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fidoAppIdExtension);
        dest.writeValue(cableAuthenticationExtension);
        dest.writeValue(userVerificationMethodExtension);
        dest.writeValue(googleMultiAssertionExtension);
        dest.writeValue(googleSessionIdExtension);
        dest.writeValue(googleSilentVerificationExtension);
        dest.writeValue(devicePublicKeyExtension);
        dest.writeValue(googleTunnelServerIdExtension);
        dest.writeValue(googleThirdPartyPaymentExtension);
        dest.writeValue(prfExtension);
        dest.writeValue(simpleTransactionAuthorizationExtension);
        dest.writeValue(hmacSecretExtension);
    }
}
