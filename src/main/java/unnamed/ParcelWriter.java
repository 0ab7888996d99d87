package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes safe-parcelable objects (each field an int header with id and size, then the data),
 * handing on to the Play services writer, and binder call arguments.
 */
public abstract class ParcelWriter {

    // ---- safe-parcelable objects: the object header gets its size once the fields are written

    /** Starts an object; the header id is always 20293 ("OE"), whatever is passed. */
    public static int beginSizedHeader(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static int beginObjectHeader(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void endSizedHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeLongField(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    /** A null string is written as an empty field when writeNull, else left out. */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeStringField(Parcel parcel, int id, String value, boolean writeNull) {
        writeString(parcel, id, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void writeParcelableField(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, values, flags, false);
    }

    // ---- binder call arguments: a parcelable as a presence flag then its data

    public static void writeBundle(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeEvent(Parcel parcel, Parcelable value) {
        writeBundle(parcel, value);
    }

    /** The parcelable after a presence flag, or null when the flag is 0. */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static Parcelable readTyped(Parcel parcel, Parcelable.Creator creator) {
        return readParcelable(parcel, creator);
    }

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

    public static void writeCallback(Parcel parcel, Object value) {
        writeBinder(parcel, value);
    }

    /** Fails when the call still has unread data. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }

    public static void checkFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }
}
