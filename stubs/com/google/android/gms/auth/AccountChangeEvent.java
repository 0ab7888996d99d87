// Stand-in for com.google.android.gms.auth.AccountChangeEvent (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AccountChangeEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountChangeEvent> CREATOR = new Parcelable.Creator<AccountChangeEvent>() {
        @Override
        public AccountChangeEvent createFromParcel(Parcel in) {
            ClassLoader loader = AccountChangeEvent.class.getClassLoader();
            return new AccountChangeEvent((Integer) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public AccountChangeEvent[] newArray(int size) {
            return new AccountChangeEvent[size];
        }
    };

    public final int version;
    public final long id;
    public final String accountName;
    public final int changeType;
    public final int eventIndex;
    public final String changeData;

    public AccountChangeEvent(int version, long id, String accountName, int changeType, int eventIndex, String changeData) {
        this.version = version;
        this.id = id;
        this.accountName = accountName;
        this.changeType = changeType;
        this.eventIndex = eventIndex;
        this.changeData = changeData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(version);
        dest.writeValue(id);
        dest.writeValue(accountName);
        dest.writeValue(changeType);
        dest.writeValue(eventIndex);
        dest.writeValue(changeData);
    }
}
