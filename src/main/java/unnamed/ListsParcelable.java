/*
 * Parcelable pair of lists, string names and typed PayloadParcel items, rebuilt from a Parcel by
 * the constructor and written back by writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListsParcelable implements Parcelable {
    public static final Parcelable.Creator<ListsParcelable> CREATOR = new MultiTypeParcelCreator((byte) 4);
    
    public final ArrayList names;
    public final ArrayList items;

    public ListsParcelable(Parcel parcel) {
        // Reads must follow the write order, names before items, or the parcel data is misread.
        ArrayList localArrayList1 = parcel.createStringArrayList();
        this.names = localArrayList1;
        ArrayList localArrayList2 = parcel.createTypedArrayList(PayloadParcel.CREATOR);
        this.items = localArrayList2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.items);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

}
