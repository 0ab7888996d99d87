// Stand-in for com.google.android.gms.fido.fido2.api.common.zzai (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzai extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzai> CREATOR = new Parcelable.Creator<zzai>() {
        @Override
        public zzai createFromParcel(Parcel in) {
            ClassLoader loader = zzai.class.getClassLoader();
            return new zzai((byte[]) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (Integer) in.readValue(loader));
        }

        @Override
        public zzai[] newArray(int size) {
            return new zzai[size];
        }
    };

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final int flags;

    public zzai(byte[] first, byte[] second, byte[] third, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(first);
        dest.writeValue(second);
        dest.writeValue(third);
        dest.writeValue(flags);
    }
}
