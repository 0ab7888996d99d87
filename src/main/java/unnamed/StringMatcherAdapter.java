package unnamed;

/**
 * A parser part (TextSink) seen as a string matcher; DelegatingCharSequenceMatcher hands its calls
 * to the part.
 */
public final class StringMatcherAdapter {
    public final TextSink matcher;

    public StringMatcherAdapter(TextSink matcher) {
        this.matcher = matcher;
    }
}
