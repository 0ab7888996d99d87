// Stand-in for com.google.android.gms.auth.api.identity.AuthorizationRequest (play-services-auth, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AuthorizationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthorizationRequest> CREATOR = new Parcelable.Creator<AuthorizationRequest>() {
        @Override
        public AuthorizationRequest createFromParcel(Parcel in) {
            ClassLoader loader = AuthorizationRequest.class.getClassLoader();
            return new AuthorizationRequest((java.util.List) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (android.accounts.Account) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (android.os.Bundle) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Integer) in.readValue(loader));
        }

        @Override
        public AuthorizationRequest[] newArray(int size) {
            return new AuthorizationRequest[size];
        }
    };

    public final java.util.List requestedScopes;
    public final String serverClientId;
    public final boolean offlineAccess;
    public final boolean forceCodeForRefreshToken;
    public final android.accounts.Account account;
    public final String hostedDomain;
    public final String sessionId;
    public final boolean optOutIncludingGrantedScopes;
    public final android.os.Bundle resourceParameters;
    public final boolean forceResourceParameters;
    public final int prompt;

    public AuthorizationRequest(java.util.List requestedScopes, String serverClientId, boolean offlineAccess, boolean forceCodeForRefreshToken, android.accounts.Account account, String hostedDomain, String sessionId, boolean optOutIncludingGrantedScopes, android.os.Bundle resourceParameters, boolean forceResourceParameters, int prompt) {
        this.requestedScopes = requestedScopes;
        this.serverClientId = serverClientId;
        this.offlineAccess = offlineAccess;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.account = account;
        this.hostedDomain = hostedDomain;
        this.sessionId = sessionId;
        this.optOutIncludingGrantedScopes = optOutIncludingGrantedScopes;
        this.resourceParameters = resourceParameters;
        this.forceResourceParameters = forceResourceParameters;
        this.prompt = prompt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestedScopes);
        dest.writeValue(serverClientId);
        dest.writeValue(offlineAccess);
        dest.writeValue(forceCodeForRefreshToken);
        dest.writeValue(account);
        dest.writeValue(hostedDomain);
        dest.writeValue(sessionId);
        dest.writeValue(optOutIncludingGrantedScopes);
        dest.writeValue(resourceParameters);
        dest.writeValue(forceResourceParameters);
        dest.writeValue(prompt);
    }
}
