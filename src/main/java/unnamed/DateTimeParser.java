package unnamed;

/**
 * A parser as the formatter builder hands it out and takes it in: a TextSink that also tells its
 * longest parsed length under its own name.
 */
public interface DateTimeParser extends TextSink {
    int estimateParsedLength();

    @Override
    default int size() {
        return estimateParsedLength();
    }

    /** The parser itself when it already is a DateTimeParser, else a view over it; null stays null. */
    static DateTimeParser wrap(TextSink parser) {
        if (parser == null || parser instanceof DateTimeParser) {
            return (DateTimeParser) parser;
        }
        return new DateTimeParser() {
            @Override
            public int estimateParsedLength() {
                return parser.size();
            }

            @Override
            public int scan(MapOverlayPulse bucket, CharSequence text, int position) {
                return parser.scan(bucket, text, position);
            }
        };
    }
}
