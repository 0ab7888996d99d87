// Stand-in for com.google.android.gms.auth.api.identity.RevokeAccessRequest (play-services-auth, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class RevokeAccessRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RevokeAccessRequest> CREATOR = new Parcelable.Creator<RevokeAccessRequest>() {
        @Override
        public RevokeAccessRequest createFromParcel(Parcel in) {
            ClassLoader loader = RevokeAccessRequest.class.getClassLoader();
            return new RevokeAccessRequest((java.util.List) in.readValue(loader),
                    (android.accounts.Account) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public RevokeAccessRequest[] newArray(int size) {
            return new RevokeAccessRequest[size];
        }
    };

    public final java.util.List scopes;
    public final android.accounts.Account account;
    public final String sessionId;

    public RevokeAccessRequest(java.util.List scopes, android.accounts.Account account, String sessionId) {
        this.scopes = scopes;
        this.account = account;
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(scopes);
        dest.writeValue(account);
        dest.writeValue(sessionId);
    }
}
