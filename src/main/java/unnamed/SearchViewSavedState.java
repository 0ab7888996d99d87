/*
 * Saved view state that carries a single iconified flag through a Parcel on top of the superclass
 * state. writeToParcel writes the superclass state first and then the flag as a boxed Boolean. The
 * Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SearchViewSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new SavedStateCreator((byte) 9);
    public boolean iconified;

    public SearchViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The Boolean value must be read right after the superclass state to match the write order
        // in writeToParcel.
        this.iconified = (Boolean) source.readValue(null);
    }

    public SearchViewSavedState(Parcelable superState) {
        super(superState);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchView.SavedState{");
        // The identity hash makes each instance's string distinct even when the flags match.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" isIconified=");
        return StringHelper.endWithBoolean("}", sb, this.iconified);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(Boolean.valueOf(this.iconified));
    }
}
