package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable holding a single int.
 */
public final class IntValueParcel implements Parcelable {
    public static final Parcelable.Creator<IntValueParcel> CREATOR = new MultiTypeParcelCreator((byte) 0);

    public int value;

    public IntValueParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
