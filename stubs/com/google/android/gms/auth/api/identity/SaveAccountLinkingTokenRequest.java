// Stand-in for com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest (play-services-auth, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class SaveAccountLinkingTokenRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SaveAccountLinkingTokenRequest> CREATOR = new Parcelable.Creator<SaveAccountLinkingTokenRequest>() {
        @Override
        public SaveAccountLinkingTokenRequest createFromParcel(Parcel in) {
            ClassLoader loader = SaveAccountLinkingTokenRequest.class.getClassLoader();
            return new SaveAccountLinkingTokenRequest((android.app.PendingIntent) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (java.util.List) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Integer) in.readValue(loader));
        }

        @Override
        public SaveAccountLinkingTokenRequest[] newArray(int size) {
            return new SaveAccountLinkingTokenRequest[size];
        }
    };

    public final android.app.PendingIntent consentPendingIntent;
    public final String tokenType;
    public final String serviceId;
    public final java.util.List scopes;
    public final String sessionId;
    public final int theme;

    public SaveAccountLinkingTokenRequest(android.app.PendingIntent consentPendingIntent, String tokenType, String serviceId, java.util.List scopes, String sessionId, int theme) {
        this.consentPendingIntent = consentPendingIntent;
        this.tokenType = tokenType;
        this.serviceId = serviceId;
        this.scopes = scopes;
        this.sessionId = sessionId;
        this.theme = theme;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(consentPendingIntent);
        dest.writeValue(tokenType);
        dest.writeValue(serviceId);
        dest.writeValue(scopes);
        dest.writeValue(sessionId);
        dest.writeValue(theme);
    }
}
