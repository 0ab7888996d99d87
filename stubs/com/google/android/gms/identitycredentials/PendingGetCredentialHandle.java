// Stand-in for com.google.android.gms.identitycredentials.PendingGetCredentialHandle
// (play-services-identity-credentials): the pending intent that continues a credential request.
// The app reads it through the field pendingIntent, which the served class keeps private.
package com.google.android.gms.identitycredentials;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PendingGetCredentialHandle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingGetCredentialHandle> CREATOR = new Parcelable.Creator<PendingGetCredentialHandle>() {
        @Override
        public PendingGetCredentialHandle createFromParcel(Parcel in) {
            return new PendingGetCredentialHandle((PendingIntent) in.readParcelable(PendingIntent.class.getClassLoader()));
        }

        @Override
        public PendingGetCredentialHandle[] newArray(int size) {
            return new PendingGetCredentialHandle[size];
        }
    };

    public final PendingIntent pendingIntent;

    public PendingGetCredentialHandle(PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            throw new NullPointerException("pendingIntent");
        }
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pendingIntent, flags);
    }
}
