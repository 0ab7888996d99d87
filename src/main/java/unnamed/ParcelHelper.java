/*
 * Reads and writes Android Parcel values. Each parcelable is preceded by an int marker: 0 for
 * null, or 1 followed by its fields. It also writes an interface as its binder and checks that a
 * parcel was read to its end.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelHelper {
    public static final int NULL_MARKER = 0;

    static {
        ParcelHelper.class.getClassLoader();
    }

    public static Parcelable readParcelable(Parcel parcel) {
        // This overload always reads with Bundle.CREATOR, so it returns a Bundle or null.
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        if (parcel.readInt() == 0) {
            return null;
        }

        return (Parcelable) creator.createFromParcel(parcel);
    }

    /** A parcelable written by writeParcelable: a 0 marker for null, else 1 and its fields. */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(NULL_MARKER);
            return;
        }
        parcel.writeInt(1);
        // Passes flags 0 to writeToParcel. The reader must use the creator that matches the
        // value's type.
        value.writeToParcel(parcel, 0);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void enforceFullyRead(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        // Any bytes left unread raise BadParcelableException, with the unread count in the
        // message.
        if (dataAvail > 0) {
            throw new BadParcelableException(
                    Builders.formatMessage(dataAvail, "Parcel data not fully consumed, unread size: ")
            );
        }
    }
}
