/*
 * Serializer for BsonDateTime values that exposes the DateTimeValue surrogate serializer's
 * descriptor as its own.
 */
package unnamed;

/**
 * Values are serialized through DateTimeValue: encoding wraps the value, and decoding parses
 * the surrogate's date string as a long.
 */
public final class EncoderSerializer5 implements Dispatcher2 {

    public static final EncoderSerializer5 INSTANCE = new EncoderSerializer5();

    public static final Dispatcher2 surrogateSerializer = DateTimeValue.Companion.serializer();

    /**
     * Read from surrogateSerializer during class initialization, so that field must be initialized
     * first, as its declaration order ensures.
     */
    public static final SerialDescriptorLike descriptor = EncoderSerializer5.surrogateSerializer.getEvents();

    public static void encode(Encoder3 encoder3, BsonDateTime value) {
        // The parameter is already typed Encoder3, so this check fails only for a null encoder,
        // which is then reported as an unknown encoder type.
        if (encoder3 instanceof Encoder3) {
            surrogateSerializer.emit(encoder3, new DateTimeValue(value));
            return;
        }
        DispatchingHandler.throwSerialization(kotlin.jvm.internal.Intrinsics.stringPlus("Unknown encoder type: ", encoder3));
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder3, Object obj) {
        encode(encoder3, (BsonDateTime) obj);
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        // Only JournalUiState decoders are accepted; any other decoder is reported through
        // DispatchingHandler.throwSerialization, and null is returned if that call returns.
        if (decoder instanceof JournalUiState) {
            DateTimeValue surrogate = (DateTimeValue) surrogateSerializer.resolve(decoder);
            // A date string that is not a valid long makes Long.parseLong throw
            // NumberFormatException; for example "1700" yields a BsonDateTime of 1700.
            return new BsonDateTime(Long.parseLong(surrogate.value.value));
        }
        DispatchingHandler.throwSerialization(kotlin.jvm.internal.Intrinsics.stringPlus("Unknown decoder type: ", decoder));
        return null;
    }
}
