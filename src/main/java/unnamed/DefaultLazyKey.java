/*
 * Parcelable key that wraps one int index; two keys are equal exactly when their indexes match,
 * and the hash and text form come from that index alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public final int index;
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelTypeCreator((byte) 2);

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return Strings.concatIntAndStrings(this.index, "DefaultLazyKey(index=", ")");
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DefaultLazyKey)) {
            return false;
        } else {
            if (this.index != ((DefaultLazyKey) other).index) {
                return false;
            } else {
                return true;
            }
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Only the index is written, so whatever CREATOR reads back must be a single int.
        parcel.writeInt(this.index);
    }

    public DefaultLazyKey(int index) {
        super();
        this.index = index;
    }
}
