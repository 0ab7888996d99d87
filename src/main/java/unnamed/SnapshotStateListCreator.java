/*
 * Parcelable creator that rebuilds a SnapshotStateList from a parcel holding an element count
 * followed by that many values. Both createFromParcel variants share readSnapshotStateList.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SnapshotStateListCreator<T> implements Parcelable.ClassLoaderCreator<SnapshotStateList<T>> {
    @Override
    public SnapshotStateList<T> createFromParcel(Parcel in) {
        return readSnapshotStateList(in, null);
    }

    @Override
    public SnapshotStateList<T>[] newArray(int size) {
        return new SnapshotStateList[size];
    }

    @Override
    public SnapshotStateList<T> createFromParcel(Parcel in, ClassLoader loader) {
        return readSnapshotStateList(in, loader);
    }

    public static <T> SnapshotStateList<T> readSnapshotStateList(Parcel in, ClassLoader loader) {
        // With no loader given, values are read through this class's own class loader.
        ClassLoader active = loader;
        if (active == null) {
            active = SnapshotStateListCreator.class.getClassLoader();
        }
        int count = in.readInt();
        // A zero count returns an empty list without building a persistent list.
        if (count == 0) {
            return new SnapshotStateList<T>();
        }
        // Values are added in parcel order, so the rebuilt list keeps the written order.
        PersistentList.Builder<T> builder = ExtensionsKt.<T>persistentListOf().builder();
        for (int i = 0; i < count; ++i) {
            @SuppressWarnings("unchecked")
            T value = (T) in.readValue(active);
            builder.add(value);
        }
        return new SnapshotStateList<T>(builder.build());
    }
}
