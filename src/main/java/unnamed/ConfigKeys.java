package unnamed;

/**
 * The measurement settings with their defaults.
 */
public final class ConfigKeys {
    private ConfigKeys() {
    }

    // Upload retries wait from one minute, doubling, up to one hour.
    public static final ConfigKey MIN_DELAY = new ConfigKey("measurement.upload.min_backoff_millis", 60_000L);
    public static final ConfigKey MAX_DELAY = new ConfigKey("measurement.upload.max_backoff_millis", 3_600_000L);
    public static final ConfigKey MAX_RETRY_COUNT = new ConfigKey("measurement.trigger.max_retry_count", 10);
    public static final ConfigKey ENGAGEMENT_INTERVAL = new ConfigKey("measurement.engagement_interval_millis", 3_600_000L);
    public static final ConfigKey MAX_EVENTS = new ConfigKey("measurement.upload.max_events_per_bundle", 1000);
    public static final ConfigKey DEFAULT_BATCH_SIZE = new ConfigKey("measurement.upload.max_batch_size", 65536);
    public static final ConfigKey SESSION_TIMEOUT = new ConfigKey("measurement.session.timeout_enabled", Boolean.TRUE);
    public static final ConfigKey RESUME_TRACKING = new ConfigKey("measurement.screen.resume_tracking", Boolean.TRUE);
    public static final ConfigKey USE_ELAPSED_REALTIME = new ConfigKey("measurement.use_elapsed_realtime", Boolean.TRUE);
    public static final ConfigKey DEDUPLICATE_VALUES = new ConfigKey("measurement.deduplicate_values", Boolean.TRUE);
    public static final ConfigKey BATCH_FLAG = new ConfigKey("measurement.upload.first_event_over_limit", Boolean.FALSE);
    public static final ConfigKey defaultUrlKey = new ConfigKey("measurement.upload.url", "https://app-measurement.com/a");
    public static final ConfigKey serverListKey = new ConfigKey("measurement.sgtm.service_upload_apps", "");
    public static final ConfigKey booleanKey = new ConfigKey("measurement.test.boolean_flag", Boolean.FALSE);
    public static final ConfigKey doubleKey = new ConfigKey("measurement.test.double_flag", -3.0);
    public static final ConfigKey intKey = new ConfigKey("measurement.test.int_flag", -2);
    public static final ConfigKey longKey = new ConfigKey("measurement.test.long_flag", -1L);
    public static final ConfigKey stringKey = new ConfigKey("measurement.test.string_flag", "---");
}
