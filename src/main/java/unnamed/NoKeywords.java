package unnamed;

/** Keyword match of a placemark when no keyword filters are set: every placemark is kept as is. */
public final class NoKeywords implements KeywordMatch {
    public static final NoKeywords INSTANCE = new NoKeywords();

    private NoKeywords() {
    }

    @Override
    public final String toString() {
        return "NoKeywords";
    }
}
