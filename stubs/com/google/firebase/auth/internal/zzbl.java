// Stand-in for com.google.firebase.auth.internal.zzbl (firebase-auth, not served): a parcelable value that holds what the app's
// parcel reader builds it from, and writes the values back in the same order.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzbl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbl> CREATOR = new Parcelable.Creator<zzbl>() {
        @Override
        public zzbl createFromParcel(Parcel in) {
            ClassLoader loader = zzbl.class.getClassLoader();
            return new zzbl((java.util.List) in.readValue(loader),
                    (java.util.List) in.readValue(loader));
        }

        @Override
        public zzbl[] newArray(int size) {
            return new zzbl[size];
        }
    };

    public final java.util.List phoneMultiFactorInfoList;
    public final java.util.List totpMultiFactorInfoList;

    public zzbl(java.util.List phoneMultiFactorInfoList, java.util.List totpMultiFactorInfoList) {
        this.phoneMultiFactorInfoList = phoneMultiFactorInfoList;
        this.totpMultiFactorInfoList = totpMultiFactorInfoList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(phoneMultiFactorInfoList);
        dest.writeValue(totpMultiFactorInfoList);
    }
}
