package unnamed;

public final class DoubleValueSerializer implements n24 {
    public static final DoubleValueSerializer INSTANCE = new DoubleValueSerializer();
    public static final n24 serializer = DoubleValueWrapper.Companion.serializer();
    /**
     * The descriptor is read once from the wrapped serializer, so both report the same shape.
     */
    public static final Descriptor descriptor = serializer.else_();

    @Override
    public final Descriptor else_() {
        return descriptor;
    }

    @Override
    public final void new_(hu7 encoder, Object obj) {
        encodeTo(encoder, (le0) obj);
    }

    @Override
    public final Object try_(ValueReader decoder) {
        decoder.getClass();
        // Only JournalUiState decoders are accepted. The value arrives as a string and is parsed,
        // so "1.5" gives 1.5, and malformed text throws NumberFormatException.
        if (decoder instanceof JournalUiState) {
            return new le0(Double.parseDouble(((DoubleValueWrapper) serializer.try_(decoder)).value));
        }
        DispatchingHandler.throwSerialization(EnumNameTables.concatWith("Unknown decoder type: ", decoder));
        return null;
    }

    public static void encodeTo(hu7 encoder, le0 bsonDouble) {
        encoder.getClass();
        bsonDouble.getClass();
        if (encoder instanceof hu7) {
            serializer.new_(encoder, new DoubleValueWrapper(bsonDouble));
            return;
        }
        DispatchingHandler.throwSerialization(EnumNameTables.appendWith("Unknown encoder type: ", encoder));
    }
}
