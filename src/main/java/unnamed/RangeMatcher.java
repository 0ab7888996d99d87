/*
 * Span callback that finds the span covering a fixed position and records its bounds, which stay
 * -1 until a covering span arrives.
 */
package unnamed;

public final class RangeMatcher implements SpanCallback {

    public final int position;

    public int start;
    public int end;

    public RangeMatcher(int position) {
        this.start = -1;
        this.end = -1;
        this.position = position;
    }

    @Override
    public final Object getSpannable() {
        return this;
    }

    /**
     * Returns true to keep scanning while spans end at or before the position; for position 5,
     * [0,4) returns true, [3,7) records 3 and 7 and returns false, and [6,9) returns false without
     * recording.
     */
    @Override
    public final boolean applySpan(CharSequence charSequence, int startIndex, int endIndex, CodepointTable matchResult) {
        int position = this.position;
        if (startIndex <= position && position < endIndex) {
            this.start = startIndex;
            this.end = endIndex;
            return false;
        }
        return endIndex <= position;
    }
}
