package unnamed;

/**
 * The metadata keys a log statement (LogEventBuilder) reads and writes. Keys are compared by
 * identity; a repeatable key (isOptional) may occur several times in one statement's metadata.
 */
public final class MetadataKeys {
    private MetadataKeys() {
    }

    /** The cause attached by withCause; log replaces it with the caller-stack wrapper. */
    public static final NamedKey level = new NamedKey("cause", Throwable.class, false, false);

    /** Log once per this many calls at the site. */
    public static final NamedKey limit = new NamedKey("ratelimit_count", Integer.class, false, false);

    /** Log about once per this many calls at the site, picked at random. */
    public static final NamedKey rate = new NamedKey("sampling_count", Integer.class, false, false);

    /** A time-period limit; this logger has no period limiter, so the key is never set. */
    public static final NamedKey scope = new NamedKey("ratelimit_period", Object.class, false, false);

    /** How many calls at the site were skipped since the last one that was logged. */
    public static final NamedKey skippedCount = new NamedKey("skipped", Integer.class, false, false);

    /** Each value splits the site's rate-limit counters further; may repeat. */
    public static final NamedKey siteGrouping = new NamedKey("group_by", Object.class, true, false);

    /** How much of the caller's stack to attach to the statement. */
    public static final NamedKey EMPTY = new NamedKey("stack_size", DepthLimit.class, false, false);

    /** The context metadata (tags) in effect when the statement was logged. */
    public static final NamedKey contextMetadata = new NamedKey("tags", MetadataSnapshot.class, false, false);
}
