package unnamed;

import android.os.Bundle;

/**
 * Options for starting an activity, handed to an activity-result launch. The base carries no
 * options; ActivityOptionsWrapper wraps a platform ActivityOptions.
 */
public class ActivityOptionsBase {
    public Bundle toBundle() {
        return null;
    }
}
