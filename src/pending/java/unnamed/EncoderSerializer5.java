package unnamed;

/**
 * Values are serialized through DateTimeSurrogate: encoding wraps the value, and decoding parses
 * the surrogate's date string as a long.
 */
public final class EncoderSerializer5 implements Dispatcher2 {

    public static final EncoderSerializer5 INSTANCE = new EncoderSerializer5();

    public static final Dispatcher2 surrogateSerializer = DateTimeSurrogate.Companion.serializer();

    public static final SerialDescriptorLike descriptor = EncoderSerializer5.surrogateSerializer.getEvents();

    public static void encode(Encoder3 encoder3, sd0 value) {
        // This is false only for a null encoder, which then reaches the error.
        if (encoder3 instanceof Encoder3) {
            surrogateSerializer.emit(encoder3, new DateTimeSurrogate(value));
            return;
        }
        DispatchingHandler.throwSerialization(i2.append("Unknown encoder type: ", encoder3));
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder3, Object obj) {
        encode(encoder3, (sd0) obj);
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        // Only JournalUiState decoders are accepted. A date that is not a decimal long makes
        // parseLong throw NumberFormatException.
        if (decoder instanceof JournalUiState) {
            DateTimeSurrogate surrogate = (DateTimeSurrogate) surrogateSerializer.resolve(decoder);
            return new sd0(Long.parseLong(surrogate.date.value));
        }
        DispatchingHandler.throwSerialization(i2.concatWith("Unknown decoder type: ", decoder));
        return null;
    }
}
