// Stand-in for androidx.preference.g (preference, R8-renamed): the saved state of a preference, which the code
// (package unnamed) reads back from a parcel.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public class g extends Preference.BaseSavedState {
    public g(Parcel source) {
        super(source);
    }

    public g(Parcelable superState) {
        super(superState);
    }
}
