package unnamed;

import android.os.SystemClock;

/** Keep condition of the launch splash screen: holds it for a short time from the given uptime. */
public final class StartupTimer {
    // How long the splash screen stays at least, in milliseconds of uptime.
    public static final long MIN_SHOW_MILLIS = 300L;

    public final long startUptimeMillis;

    public StartupTimer(long startUptimeMillis) {
        this.startUptimeMillis = startUptimeMillis;
    }

    public final boolean shouldKeepOnScreen() {
        return SystemClock.uptimeMillis() - this.startUptimeMillis < MIN_SHOW_MILLIS;
    }
}
