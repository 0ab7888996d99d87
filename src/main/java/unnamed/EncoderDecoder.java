/*
 * Serializes a BsonBoolean as a plain boolean through the shared boolean descriptor, using one
 * shared instance.
 */
package unnamed;

public final class EncoderDecoder implements Dispatcher2 {
    public static final EncoderDecoder INSTANCE = new EncoderDecoder();
    public static final PrimitiveDescriptor typeAdapter = BooleanSerializer.DESCRIPTOR;

    @Override
    public final SerialDescriptorLike getEvents() {
        return typeAdapter;
    }

    @Override
    public final void emit(Encoder3 encoder, Object serializeTo) {
        encode(encoder, (BsonBoolean) serializeTo);
    }

    @Override
    public final Object resolve(ValueReader decodeFrom) {
        decodeFrom.getClass();
        // Only a JournalUiState decoder is read; any other is reported as an unknown decoder type,
        // and null is returned if that call returns.
        if (decodeFrom instanceof JournalUiState) {
            return new BsonBoolean(decodeFrom.readBoolean());
        }
        DispatchingHandler.throwSerialization(EnumNameTables.concatWith("Unknown decoder type: ", decodeFrom));
        return null;
    }

    public static void encode(Encoder3 encoder, BsonBoolean value) {
        // A null encoder or value fails here with NullPointerException before anything is written.
        encoder.getClass();
        value.getClass();
        if (encoder instanceof Encoder3) {
            encoder.encodeBoolean(value.value);
        } else {
            DispatchingHandler.throwSerialization(EnumNameTables.appendWith("Unknown encoder type: ", encoder));
        }
    }
}
