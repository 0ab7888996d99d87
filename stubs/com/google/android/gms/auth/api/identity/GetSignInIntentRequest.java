// Stand-in for com.google.android.gms.auth.api.identity.GetSignInIntentRequest (play-services-auth, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class GetSignInIntentRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetSignInIntentRequest> CREATOR = new Parcelable.Creator<GetSignInIntentRequest>() {
        @Override
        public GetSignInIntentRequest createFromParcel(Parcel in) {
            ClassLoader loader = GetSignInIntentRequest.class.getClassLoader();
            return new GetSignInIntentRequest((String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (java.util.List) in.readValue(loader));
        }

        @Override
        public GetSignInIntentRequest[] newArray(int size) {
            return new GetSignInIntentRequest[size];
        }
    };

    public final String serverClientId;
    public final String hostedDomain;
    public final String sessionId;
    public final String nonce;
    public final boolean requestVerifiedPhoneNumber;
    public final int theme;
    public final java.util.List extraScopes;

    public GetSignInIntentRequest(String serverClientId, String hostedDomain, String sessionId, String nonce, boolean requestVerifiedPhoneNumber, int theme, java.util.List extraScopes) {
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.sessionId = sessionId;
        this.nonce = nonce;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
        this.theme = theme;
        this.extraScopes = extraScopes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(serverClientId);
        dest.writeValue(hostedDomain);
        dest.writeValue(sessionId);
        dest.writeValue(nonce);
        dest.writeValue(requestVerifiedPhoneNumber);
        dest.writeValue(theme);
        dest.writeValue(extraScopes);
    }
}
