package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * Saved view state: the super state, then one flag written as a byte.
 */
public final class FlagParcel extends AbsSavedState {
    public static final Parcelable.Creator<FlagParcel> CREATOR = new MultiTypeParcelCreator((byte) 2);

    public boolean flag;

    public FlagParcel(Parcelable superState) {
        super(superState);
    }

    public FlagParcel(Parcel source) {
        super(source);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.flag ? 1 : 0));
    }
}
