/*
 * Holds an ActivityOptions and applies a background-start mode to it in the form each API level
 * supports.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Build;
import android.os.Bundle;

public final class ActivityOptionsWrapper extends ActivityOptionsBase {
    public final ActivityOptions options;

    public ActivityOptionsWrapper(ActivityOptions options) {
        this.options = options;
    }

    @Override
    public final Bundle toBundle() {
        return options.toBundle();
    }

    /**
     * API 34 and up takes the mode as given; API 33 only has a flag, false for mode 2 and true for
     * anything else; lower levels leave the options unchanged.
     */
    public final ActivityOptionsWrapper setBackgroundStartMode(int mode) {
        int sdk = Build.VERSION.SDK_INT;
        ActivityOptions options = this.options;
        if (sdk >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(mode);
            return this;
        }
        if (sdk >= 33) {
            options.setPendingIntentBackgroundActivityLaunchAllowed(mode != 2);
        }
        return this;
    }
}
