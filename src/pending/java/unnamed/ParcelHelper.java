package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelHelper {
    public static final int NULL_MARKER = 0;

    static {
        ParcelHelper.class.getClassLoader();
    }

    public static Parcelable readParcelable(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        if (parcel.readInt() == 0) {
            return null;
        }

        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void enforceFullyRead(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(
                    Strings.prefixWithInt(dataAvail, "Parcel data not fully consumed, unread size: ")
            );
        }
    }
}
