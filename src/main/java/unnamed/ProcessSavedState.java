/*
 * View saved state carrying one nullable string on top of the parent state. writeToParcel writes
 * the parent state, then savedText; the Parcel constructor reads them in that same order, so the
 * two must stay aligned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class ProcessSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ProcessSavedState> CREATOR = new SavedStateCreator((byte) 7);

    public String savedText;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);

        parcel.writeString(savedText);
    }

    public ProcessSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public ProcessSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);

        savedText = parcel.readString();
    }
}
