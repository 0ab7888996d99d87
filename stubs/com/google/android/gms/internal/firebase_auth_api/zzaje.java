// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzaje (firebase-auth, not
// served): the TOTP details of a multi-factor entry, read from an empty parcel record.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzaje extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaje> CREATOR = new Parcelable.Creator<zzaje>() {
        @Override
        public zzaje createFromParcel(Parcel in) {
            return new zzaje();
        }

        @Override
        public zzaje[] newArray(int size) {
            return new zzaje[size];
        }
    };

    public zzaje() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
