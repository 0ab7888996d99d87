// Stand-in for com.google.android.gms.auth.AccountChangeEventsResponse (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AccountChangeEventsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountChangeEventsResponse> CREATOR = new Parcelable.Creator<AccountChangeEventsResponse>() {
        @Override
        public AccountChangeEventsResponse createFromParcel(Parcel in) {
            ClassLoader loader = AccountChangeEventsResponse.class.getClassLoader();
            return new AccountChangeEventsResponse((Integer) in.readValue(loader),
                    (java.util.List) in.readValue(loader));
        }

        @Override
        public AccountChangeEventsResponse[] newArray(int size) {
            return new AccountChangeEventsResponse[size];
        }
    };

    public final int version;
    public final java.util.List events;

    public AccountChangeEventsResponse(int version, java.util.List events) {
        this.version = version;
        this.events = events;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(version);
        dest.writeValue(events);
    }
}
