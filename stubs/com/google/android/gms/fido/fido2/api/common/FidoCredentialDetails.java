// Stand-in for com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class FidoCredentialDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FidoCredentialDetails> CREATOR = new Parcelable.Creator<FidoCredentialDetails>() {
        @Override
        public FidoCredentialDetails createFromParcel(Parcel in) {
            ClassLoader loader = FidoCredentialDetails.class.getClassLoader();
            return new FidoCredentialDetails((String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (android.accounts.Account) in.readValue(loader),
                    (Boolean) in.readValue(loader));
        }

        @Override
        public FidoCredentialDetails[] newArray(int size) {
            return new FidoCredentialDetails[size];
        }
    };

    public final String userName;
    public final String userDisplayName;
    public final byte[] userId;
    public final byte[] credentialId;
    public final boolean isDiscoverable;
    public final boolean isPaymentCredential;
    public final long lastUsedTime;
    public final android.accounts.Account account;
    public final boolean isPasskey;

    public FidoCredentialDetails(String userName, String userDisplayName, byte[] userId, byte[] credentialId, boolean isDiscoverable, boolean isPaymentCredential, long lastUsedTime, android.accounts.Account account, boolean isPasskey) {
        this.userName = userName;
        this.userDisplayName = userDisplayName;
        this.userId = userId;
        this.credentialId = credentialId;
        this.isDiscoverable = isDiscoverable;
        this.isPaymentCredential = isPaymentCredential;
        this.lastUsedTime = lastUsedTime;
        this.account = account;
        this.isPasskey = isPasskey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userName);
        dest.writeValue(userDisplayName);
        dest.writeValue(userId);
        dest.writeValue(credentialId);
        dest.writeValue(isDiscoverable);
        dest.writeValue(isPaymentCredential);
        dest.writeValue(lastUsedTime);
        dest.writeValue(account);
        dest.writeValue(isPasskey);
    }
}
