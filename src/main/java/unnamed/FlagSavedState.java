/*
 * Saved view state that keeps one boolean flag beside the parent's state. The flag is written to
 * the Parcel as an int after the super state and read back from the same position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class FlagSavedState extends AbsSavedState {
    public boolean enabled;

    public static final Parcelable.Creator<FlagSavedState> CREATOR = new SavedStateCreator((byte) 3);

    public FlagSavedState(Parcelable superState) {
        super(superState);
    }

    public FlagSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        if (loader == null) {
            loader = FlagSavedState.class.getClassLoader();
        }
        // Any stored int other than 1 reads back as false. This read must stay in the same order
        // as the write in writeToParcel.
        enabled = source.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(enabled ? 1 : 0);
    }
}
