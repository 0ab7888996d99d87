// Stand-in for com.google.android.gms.auth.blockstore.StoreBytesData (play-services-auth-blockstore, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.blockstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class StoreBytesData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StoreBytesData> CREATOR = new Parcelable.Creator<StoreBytesData>() {
        @Override
        public StoreBytesData createFromParcel(Parcel in) {
            ClassLoader loader = StoreBytesData.class.getClassLoader();
            return new StoreBytesData((String) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (byte[]) in.readValue(loader));
        }

        @Override
        public StoreBytesData[] newArray(int size) {
            return new StoreBytesData[size];
        }
    };

    public final String key;
    public final boolean shouldBackupToCloud;
    public final byte[] bytes;

    public StoreBytesData(String key, boolean shouldBackupToCloud, byte[] bytes) {
        this.key = key;
        this.shouldBackupToCloud = shouldBackupToCloud;
        this.bytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(shouldBackupToCloud);
        dest.writeValue(bytes);
    }
}
