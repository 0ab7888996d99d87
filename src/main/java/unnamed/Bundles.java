package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

/**
 * Bundle reads that work the same on all API levels.
 */
public final class Bundles {
    private Bundles() {
    }

    /** The parcelable under key if it is of the given class, else null. */
    public static <T extends Parcelable> T getParcelableCompat(Bundle bundle, String key, Class<T> type) {
        return BundleCompat.getParcelable(bundle, key, type);
    }
}
