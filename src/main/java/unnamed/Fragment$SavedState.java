// The saved state of a page fragment, as the project's copy of the fragment library (BaseFragment and its
// manager) keeps it: a bundle, built from a bundle and read through mState. The name is the one the code uses;
// it sits in package unnamed because a top-level class of the served androidx.fragment.app.Fragment$SavedState
// binary name clashes with the served nested class and crashes javac.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class Fragment$SavedState implements Parcelable {
    public final Bundle mState;

    public Fragment$SavedState(Bundle state) {
        this.mState = state;
    }

    public Fragment$SavedState(Parcel in, ClassLoader loader) {
        Bundle state = in.readBundle();
        if (state != null && loader != null) {
            state.setClassLoader(loader);
        }
        this.mState = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(mState);
    }

    public static final Parcelable.ClassLoaderCreator<Fragment$SavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<Fragment$SavedState>() {
                @Override
                public Fragment$SavedState createFromParcel(Parcel in) {
                    return new Fragment$SavedState(in, null);
                }

                @Override
                public Fragment$SavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new Fragment$SavedState(in, loader);
                }

                @Override
                public Fragment$SavedState[] newArray(int size) {
                    return new Fragment$SavedState[size];
                }
            };
}
