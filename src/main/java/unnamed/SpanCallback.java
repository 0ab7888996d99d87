package unnamed;

/**
 * Called for each emoji found in a text: applySpan marks start..end with the codepoints' span and
 * reports whether processing goes on; getSpannable gives the text built so far (null if no span
 * was applied).
 */
public interface SpanCallback {
    boolean applySpan(CharSequence sequence, int start, int end, CodepointTable codepoints);

    Object getSpannable();
}
