/*
 * Caches the platform tap timeout in milliseconds as a long at class load.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TapTimeout {
    public static final long tapTimeout;
    public static final int defaultFlags = 0;

    static {
        tapTimeout = (long) ViewConfiguration.getTapTimeout();
    }
}
