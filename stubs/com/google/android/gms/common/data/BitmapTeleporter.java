// Stand-in for play-services-base's BitmapTeleporter (a bitmap passed through a file descriptor), with
// the constructor that the app's parcel creator calls.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BitmapTeleporter extends AbstractSafeParcelable implements ReflectedParcelable {
    private final int version;
    private final ParcelFileDescriptor fileDescriptor;
    private final int type;

    public BitmapTeleporter(int version, ParcelFileDescriptor fileDescriptor, int type) {
        this.version = version;
        this.fileDescriptor = fileDescriptor;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeParcelable(out, 2, fileDescriptor, flags, false);
        SafeParcelWriter.writeInt(out, 3, type);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
