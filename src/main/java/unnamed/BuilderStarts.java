package unnamed;

/**
 * Starts message builders: the first text, then the number, then the second text.
 */
public final class BuilderStarts {
    private BuilderStarts() {
    }

    public static StringBuilder start(String first, String second, long value) {
        return new StringBuilder(first.length() + second.length() + 20).append(first).append(value).append(second);
    }
}
