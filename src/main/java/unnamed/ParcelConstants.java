package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Parcel conventions of the billing service calls: a parcelable is preceded by a presence flag,
 * 1 when it follows and 0 for null.
 */
public final class ParcelConstants {
    /** The presence flag written before a non-null parcelable. */
    public static final int marker = 1;
    /** The flag of a call whose request carries no parcelable. */
    public static final int initMarker = 0;

    private ParcelConstants() {
    }

    /** Reads a Bundle written after its presence flag; null when the flag is 0. */
    public static Object readFromParcel(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return Bundle.CREATOR.createFromParcel(parcel);
    }
}
