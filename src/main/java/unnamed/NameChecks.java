package unnamed;

/** Checks on names before they are parsed. */
public final class NameChecks {
    private NameChecks() {
    }

    /** Rejects a blank name (empty or whitespace only). */
    public static void checkNotBlank(String name) {
        if (StringUtils.isBlank(name)) {
            throw new IllegalArgumentException("Blank names are not allowed");
        }
    }
}
