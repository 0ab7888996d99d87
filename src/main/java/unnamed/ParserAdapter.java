package unnamed;

/** A DateTimeParser used where the builder keeps its parts as TextSinks. */
public final class ParserAdapter implements TextSink {
    public final DateTimeParser parser;

    public ParserAdapter(DateTimeParser parser) {
        this.parser = parser;
    }

    @Override
    public int size() {
        return this.parser.estimateParsedLength();
    }

    @Override
    public int scan(MapOverlayPulse input, CharSequence text, int position) {
        return this.parser.scan(input, text, position);
    }
}
