// Stand-in for com.google.android.gms.fido.fido2.api.common.zzaw (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzaw extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaw> CREATOR = new Parcelable.Creator<zzaw>() {
        @Override
        public zzaw createFromParcel(Parcel in) {
            ClassLoader loader = zzaw.class.getClassLoader();
            return new zzaw((String) in.readValue(loader));
        }

        @Override
        public zzaw[] newArray(int size) {
            return new zzaw[size];
        }
    };

    public final String transaction;

    public zzaw(String transaction) {
        this.transaction = transaction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(transaction);
    }
}
