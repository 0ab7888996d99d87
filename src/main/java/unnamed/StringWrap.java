package unnamed;

/** Builds short texts such as toString results. */
public final class StringWrap {
    private StringWrap() {
    }

    /** prefix, then value, then suffix: ("VersionId(version=", ")", 3) gives "VersionId(version=3)". */
    public static String wrap(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }

    public static String wrap(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }
}
