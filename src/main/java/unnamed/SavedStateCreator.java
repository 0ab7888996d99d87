package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator shared by the view and fragment saved states; the mode picks the class: 3 flag
 * state, 4 bundle state, 7 process state, 9 search view state, 11 view state.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte mode;

    public SavedStateCreator(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.mode) {
            case 3:
                return new FlagSavedState(source, loader);
            case 4:
                return new SavedState(source, loader);
            case 7:
                return new ProcessSavedState(source, loader);
            case 9:
                return new SearchViewSavedState(source, loader);
            case 11:
                return new ViewSavedState(source, loader);
            default:
                throw new IllegalStateException("Unknown saved state mode " + this.mode);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Without a loader each state falls back to its own class loader.
        return createFromParcel(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.mode) {
            case 3:
                return new FlagSavedState[size];
            case 4:
                return new SavedState[size];
            case 7:
                return new ProcessSavedState[size];
            case 9:
                return new SearchViewSavedState[size];
            case 11:
                return new ViewSavedState[size];
            default:
                throw new IllegalStateException("Unknown saved state mode " + this.mode);
        }
    }
}
