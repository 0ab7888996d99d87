// Stand-in for com.google.android.gms.fido.fido2.api.common.zzak (play-services-fido; the app's
// name for a WebAuthn extension that carries a list of byte strings): holds them and writes them
// back to a parcel in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzak extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzak> CREATOR = new Parcelable.Creator<zzak>() {
        @Override
        public zzak createFromParcel(Parcel in) {
            int count = in.readInt();
            if (count < 0) {
                return new zzak(null);
            }
            byte[][] values = new byte[count][];
            for (int i = 0; i < count; i++) {
                values[i] = in.createByteArray();
            }
            return new zzak(values);
        }

        @Override
        public zzak[] newArray(int size) {
            return new zzak[size];
        }
    };

    public final byte[][] values;

    public zzak(byte[][] values) {
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (values == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(values.length);
        for (byte[] value : values) {
            dest.writeByteArray(value);
        }
    }
}
