package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pending fragment request kept across recreation: the name of the fragment that asked and the request code it
 * asked with. The result callbacks take it from the host's pending queue to route the result back.
 */
public final class NamedValueParcel implements Parcelable {
    public static final Parcelable.Creator<NamedValueParcel> CREATOR = new MultiTypeParcelCreator((byte) 27);

    public String name;
    public int requestCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the creator reads them back.
        dest.writeString(this.name);
        dest.writeInt(this.requestCode);
    }
}
