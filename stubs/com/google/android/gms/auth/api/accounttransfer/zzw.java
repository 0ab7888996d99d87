// Stand-in for com.google.android.gms.auth.api.accounttransfer.zzw (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzw extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzw> CREATOR = new Parcelable.Creator<zzw>() {
        @Override
        public zzw createFromParcel(Parcel in) {
            ClassLoader loader = zzw.class.getClassLoader();
            return new zzw((java.util.Set) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (android.app.PendingIntent) in.readValue(loader),
                    (DeviceMetaData) in.readValue(loader));
        }

        @Override
        public zzw[] newArray(int size) {
            return new zzw[size];
        }
    };

    public final java.util.Set presentFields;
    public final int version;
    public final String accountType;
    public final int status;
    public final byte[] transferBytes;
    public final android.app.PendingIntent pendingIntent;
    public final DeviceMetaData deviceMetaData;

    public zzw(java.util.Set presentFields, int version, String accountType, int status, byte[] transferBytes, android.app.PendingIntent pendingIntent, DeviceMetaData deviceMetaData) {
        this.presentFields = presentFields;
        this.version = version;
        this.accountType = accountType;
        this.status = status;
        this.transferBytes = transferBytes;
        this.pendingIntent = pendingIntent;
        this.deviceMetaData = deviceMetaData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(presentFields);
        dest.writeValue(version);
        dest.writeValue(accountType);
        dest.writeValue(status);
        dest.writeValue(transferBytes);
        dest.writeValue(pendingIntent);
        dest.writeValue(deviceMetaData);
    }
}
