// Stand-in for com.google.android.gms.auth.api.accounttransfer.zzo (play-services-auth-base, where that name is
// another class's parcel creator): a parcelable value that holds what the app's parcel reader builds it from
// (the present field ids, version, entries, status code and details), and writes the values back in the same order.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzo> CREATOR = new Parcelable.Creator<zzo>() {
        @Override
        public zzo createFromParcel(Parcel in) {
            ClassLoader loader = zzo.class.getClassLoader();
            return new zzo((java.util.Set) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (java.util.List) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (zzs) in.readValue(loader));
        }

        @Override
        public zzo[] newArray(int size) {
            return new zzo[size];
        }
    };

    public final java.util.Set presentFields;
    public final int version;
    public final java.util.List entries;
    public final int code;
    public final zzs detail;

    public zzo(java.util.Set presentFields, int version, java.util.List entries, int code, zzs detail) {
        this.presentFields = presentFields;
        this.version = version;
        this.entries = entries;
        this.code = code;
        this.detail = detail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(presentFields);
        dest.writeValue(version);
        dest.writeValue(entries);
        dest.writeValue(code);
        dest.writeValue(detail);
    }
}
