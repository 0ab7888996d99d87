/*
 * Maps the BsonMinKey singleton onto MinKeyJson for encoding and back again for decoding, without
 * reading any field of the BsonMinKey value.
 */
package unnamed;

/**
 * Delegates to MinKeyJson's serializer (MinKeySerializer). Only Encoder3 encoders and JournalUiState
 * decoders are accepted.
 */
public final class UnitSerializer implements Dispatcher2 {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public static final Dispatcher2 SERIALIZER = MinKeySerializer.INSTANCE;
    /**
     * SERIALIZER is declared first so it is already assigned when this initializer asks it for the
     * descriptor; with the order swapped this line would throw NullPointerException.
     */
    public static final SerialDescriptorLike DESCRIPTOR = UnitSerializer.SERIALIZER.getDescriptor();

    public static void encode(Encoder3 encoder, BsonMinKey value) {
        encoder.getClass();
        value.getClass();
        if (encoder instanceof Encoder3) {
            // A fresh MinKeyJson is written; nothing is read from value beyond the null check
            // above.
            SERIALIZER.serialize(encoder, new MinKeyJson());
            return;
        }
        DispatchingHandler.throwSerialization(StringHelper.concat("Unknown encoder type: ", encoder));
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder3 encoder, Object obj) {
        encode(encoder, (BsonMinKey) obj);
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        valueReader.getClass();
        if (valueReader instanceof JournalUiState) {
            ((MinKeyJson) SERIALIZER.deserialize(valueReader)).getClass();
            return BsonMinKey.INSTANCE;
        }
        DispatchingHandler.throwSerialization(StringHelper.join("Unknown decoder type: ", valueReader));
        return null;
    }
}
