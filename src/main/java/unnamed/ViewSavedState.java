/*
 * Saved view state carrying a position, an offset and a nested parcelable, written after the base
 * saved state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new SavedStateCreator((byte)11);
    public int position;
    public int offset;
    public Parcelable superState;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.position);
        out.writeInt(this.offset);
        // Written last, after the two ints, so a reader must consume position, offset and then
        // superState in that order.
        out.writeParcelable(this.superState, flags);
    }

    public ViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public ViewSavedState(Parcelable state) {
        super(state);
    }
}
