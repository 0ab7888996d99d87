package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a parcelable argument of a binder call: a 1 marker followed by its contents, or 0 for
 * null, which the receiving side reads back the same way.
 */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
