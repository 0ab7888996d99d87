package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The saved state of a fragment manager: active and added fragment ids, the back stack
 * (PayloadParcel), its index, the primary navigation fragment, the saved back stacks by name
 * (ListsParcelable) and the launched-for-result fragments (NamedValueParcel).
 */
public final class MultiListParcel implements Parcelable {
    public static final Parcelable.Creator<MultiListParcel> CREATOR = new MultiTypeParcelCreator((byte) 28);

    public ArrayList labels;
    public ArrayList values;
    public PayloadParcel[] payloads;
    public int version;
    public String title;
    public ArrayList tags;
    public ArrayList listItems;
    public ArrayList namedValues;

    public MultiListParcel(int version) {
        this.version = version;
    }

    // The same order as MultiTypeParcelCreator reads them back.
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.labels);
        dest.writeStringList(this.values);
        dest.writeTypedArray(this.payloads, flags);
        dest.writeInt(this.version);
        dest.writeString(this.title);
        dest.writeStringList(this.tags);
        dest.writeTypedList(this.listItems);
        dest.writeTypedList(this.namedValues);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
