/*
 * Holds no fields; the two-argument constructor delegates to the one-argument one, whose body is
 * empty.
 */
package unnamed;

import android.content.res.Configuration;

public final class ScreenFlags {
    public ScreenFlags(boolean isTablet) {
    }

    public ScreenFlags(boolean isTablet, Configuration configuration) {
        this(isTablet);
    }
}
