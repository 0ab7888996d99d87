package unnamed;

/**
 * Tries each parser from the same position and keeps the one that reads furthest. A null entry
 * (last only) makes the whole part optional.
 */
public final class AlternativeParser implements TextSink {
    public final TextSink[] parsers;
    public final int parsedLength;

    public AlternativeParser(TextSink[] parsers) {
        this.parsers = parsers;
        int longest = 0;
        for (int i = parsers.length - 1; i >= 0; i--) {
            TextSink parser = parsers[i];
            if (parser != null && parser.size() > longest) {
                longest = parser.size();
            }
        }
        this.parsedLength = longest;
    }

    @Override
    public int size() {
        return this.parsedLength;
    }

    /** The bucket's state now, made once and kept until a field is saved. */
    private static Object saveState(MapOverlayPulse bucket) {
        if (bucket.ctx == null) {
            bucket.ctx = new ParseSavedState(bucket);
        }
        return bucket.ctx;
    }

    @Override
    public int scan(MapOverlayPulse bucket, CharSequence text, int position) {
        TextSink[] all = this.parsers;
        int length = all.length;
        Object originalState = saveState(bucket);
        boolean optional = false;
        int bestValidPos = position;
        Object bestValidState = null;
        int bestInvalidPos = position;
        for (int i = 0; i < length; i++) {
            TextSink parser = all[i];
            if (parser == null) {
                // The empty alternative: nothing read is a success.
                if (bestValidPos <= position) {
                    return position;
                }
                optional = true;
                break;
            }
            int parsePos = parser.scan(bucket, text, position);
            if (parsePos >= position) {
                if (parsePos > bestValidPos) {
                    // The whole text read, or no alternative left: take it at once.
                    if (parsePos >= text.length() || i + 1 >= length || all[i + 1] == null) {
                        return parsePos;
                    }
                    bestValidPos = parsePos;
                    bestValidState = saveState(bucket);
                }
            } else if (parsePos < 0) {
                parsePos = ~parsePos;
                if (parsePos > bestInvalidPos) {
                    bestInvalidPos = parsePos;
                }
            }
            bucket.restoreState(originalState);
        }
        if (bestValidPos > position || (bestValidPos == position && optional)) {
            if (bestValidState != null) {
                bucket.restoreState(bestValidState);
            }
            return bestValidPos;
        }
        return ~bestInvalidPos;
    }
}
