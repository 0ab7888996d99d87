package unnamed;

import android.os.Build;

/** The crash-reporting features the settings switch on: reports, ANRs and build ids. */
public final class FeatureFlags {
    /** The defaults used when the settings name no features: reports on, ANRs and build ids off. */
    public static final FeatureFlags INSTANCE = new FeatureFlags(true, false, false);

    /**
     * The image loader's hardware-bitmap flags: hardware bitmaps exist (Android O+), and before
     * Android Q they must wait until a window has drawn its first frame.
     */
    public static final boolean monitoringEnabled = Build.VERSION.SDK_INT >= 26;
    public static final boolean fallbackEnabled = Build.VERSION.SDK_INT < 29;

    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
