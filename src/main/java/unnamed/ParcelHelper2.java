package unnamed;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads binder call arguments: a parcelable goes as a presence flag then its data, an
 * interface as its binder.
 */
public abstract class ParcelHelper2 {
    // Write flags for parcelables in requests (none) and in replies (a return value).
    public static final int FLAGS = 0;
    public static final int WRITE_FLAGS = 0;
    public static final int writeFlags = 0;
    public static final int flag = 0;
    public static final int initFlag = 0;
    public static final int tag = 0;

    // ---- parcelables

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** An interface (a delegate or a wrapped object) goes as its binder, as writeBinder writes it. */
    public static void writeParcelable(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    public static void writeOptions(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeLatLng(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    /** The parcelable after a presence flag, or null when the flag is 0. */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    // ---- binders

    /** Writes the binder of an interface or binder; null writes a null binder. */
    public static void writeBinder(Parcel parcel, Object value) {
        IBinder binder;
        if (value == null) {
            binder = null;
        } else if (value instanceof IInterface) {
            binder = ((IInterface) value).asBinder();
        } else {
            binder = (IBinder) value;
        }
        parcel.writeStrongBinder(binder);
    }

    public static void writeValue(Parcel parcel, Object value) {
        writeBinder(parcel, value);
    }

    public static void writeCallback(Parcel parcel, Object value) {
        writeBinder(parcel, value);
    }

    public static void writeCameraUpdate(Parcel parcel, Object value) {
        writeBinder(parcel, value);
    }

    public static void writeResult(Parcel parcel, Object value) {
        writeBinder(parcel, value);
    }

    // ---- end of data

    /** Fails when the call still has unread data. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }

    public static void checkNoDataLeft(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void readHeader(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }
}
