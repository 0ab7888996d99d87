package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a parcelable into a service request after its presence flag: 0 for null, else 1 and
 * the parcelable itself.
 */
public final class ParcelUtils2 {
    private ParcelUtils2() {
    }

    public static void writeToParcel(Parcel parcel, Object value) {
        writeParcelable(parcel, value);
    }

    public static void writeParcelable(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        ((Parcelable) value).writeToParcel(parcel, 0);
    }
}
