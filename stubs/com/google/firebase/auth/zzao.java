// Stand-in for com.google.firebase.auth.zzao (firebase-auth, not served): three strings of a
// user's account record that the app reads from a parcel and keeps in a list on the user.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzao extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzao> CREATOR = new Parcelable.Creator<zzao>() {
        @Override
        public zzao createFromParcel(Parcel in) {
            return new zzao(in.readString(), in.readString(), in.readString());
        }

        @Override
        public zzao[] newArray(int size) {
            return new zzao[size];
        }
    };

    public final String first;
    public final String second;
    public final String third;

    public zzao(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
        dest.writeString(third);
    }
}
