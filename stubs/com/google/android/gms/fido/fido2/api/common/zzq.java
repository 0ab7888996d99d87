// Stand-in for com.google.android.gms.fido.fido2.api.common.zzq (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzq> CREATOR = new Parcelable.Creator<zzq>() {
        @Override
        public zzq createFromParcel(Parcel in) {
            ClassLoader loader = zzq.class.getClassLoader();
            return new zzq((Long) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (byte[]) in.readValue(loader));
        }

        @Override
        public zzq[] newArray(int size) {
            return new zzq[size];
        }
    };

    public final long timestamp;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public zzq(long timestamp, byte[] first, byte[] second, byte[] third) {
        this.timestamp = timestamp;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timestamp);
        dest.writeValue(first);
        dest.writeValue(second);
        dest.writeValue(third);
    }
}
