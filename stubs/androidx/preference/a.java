// Stand-in for androidx.preference.a (preference, R8-renamed): the saved state of a preference, which the code
// (package unnamed) reads back from a parcel.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public class a extends Preference.BaseSavedState {
    public a(Parcel source) {
        super(source);
    }

    public a(Parcelable superState) {
        super(superState);
    }
}
