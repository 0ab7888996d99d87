// Stand-in for com.google.android.gms.auth.AccountChangeEventsRequest (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AccountChangeEventsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountChangeEventsRequest> CREATOR = new Parcelable.Creator<AccountChangeEventsRequest>() {
        @Override
        public AccountChangeEventsRequest createFromParcel(Parcel in) {
            ClassLoader loader = AccountChangeEventsRequest.class.getClassLoader();
            return new AccountChangeEventsRequest((Integer) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (String) in.readValue(loader),
                    (android.accounts.Account) in.readValue(loader));
        }

        @Override
        public AccountChangeEventsRequest[] newArray(int size) {
            return new AccountChangeEventsRequest[size];
        }
    };

    public final int version;
    public final int eventIndex;
    public final String accountName;
    public final android.accounts.Account account;

    public AccountChangeEventsRequest(int version, int eventIndex, String accountName, android.accounts.Account account) {
        this.version = version;
        this.eventIndex = eventIndex;
        this.accountName = accountName;
        this.account = account;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(version);
        dest.writeValue(eventIndex);
        dest.writeValue(accountName);
        dest.writeValue(account);
    }
}
