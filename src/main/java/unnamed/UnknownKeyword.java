package unnamed;

/**
 * Keyword match of a placemark that matched none of the set keyword filters but is kept because
 * unmatched places are included.
 */
public final class UnknownKeyword implements KeywordMatch {
    public static final UnknownKeyword INSTANCE = new UnknownKeyword();

    private UnknownKeyword() {
    }

    @Override
    public final String toString() {
        return "UnknownKeyword";
    }
}
