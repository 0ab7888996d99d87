// Stand-in for play-services-base's SafeParcelResponse: a response kept as the parcel bytes it came
// in, with the field mapping that describes them; the constructor is the one that the app's parcel
// creator calls.
package com.google.android.gms.common.server.response;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class SafeParcelResponse extends AbstractSafeParcelable {
    private final int version;
    private final byte[] data;
    private final zan mapping;

    public SafeParcelResponse(int version, Parcel data, zan mapping) {
        this.version = version;
        this.data = data == null ? null : data.marshall();
        this.mapping = mapping;
    }

    /** A copy of the response's parcel, positioned at its start. */
    public Parcel getParcel() {
        Parcel p = Parcel.obtain();
        if (data != null) {
            p.unmarshall(data, 0, data.length);
            p.setDataPosition(0);
        }
        return p;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeByteArray(out, 2, data, false);
        SafeParcelWriter.writeParcelable(out, 3, mapping, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
