package unnamed;

/** The crash-reporting features the settings switch on: reports, ANRs and build ids. */
public final class FeatureFlags {
    /** The defaults used when the settings name no features: reports on, ANRs and build ids off. */
    public static final FeatureFlags INSTANCE = new FeatureFlags(true, false, false);

    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
