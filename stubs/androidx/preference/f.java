// Stand-in for androidx.preference.f (preference, R8-renamed): the saved state of a preference, which the code
// (package unnamed) reads back from a parcel.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public class f extends Preference.BaseSavedState {
    public f(Parcel source) {
        super(source);
    }

    public f(Parcelable superState) {
        super(superState);
    }
}
