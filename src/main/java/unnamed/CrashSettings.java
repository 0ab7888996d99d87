package unnamed;

/**
 * Crash-reporting settings fetched from the server (or the defaults): when they expire, the
 * session limits, the feature flags and the rate limit of on-demand report uploads.
 */
public final class CrashSettings {
    /** Wall-clock time, in milliseconds, after which the settings must be fetched again. */
    public final long expiresAt;
    public final Object sessionData;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public CrashSettings(long expiresAt, Object sessionData, FeatureFlags featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAt = expiresAt;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
