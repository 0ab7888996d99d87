/*
 * Serializes CodeHolder values by wrapping each one in a BsonValueJson3 and delegating to that
 * type's serializer. Decoding unwraps the code again. The descriptor is taken from the delegate
 * once, at class load, so both directions report the same one. Only JournalUiState decoders are
 * accepted; any other decoder type raises a serialization error.
 */
package unnamed;

public final class EncoderDecoderSerializer implements Dispatcher2 {
	public static final EncoderDecoderSerializer INSTANCE = new EncoderDecoderSerializer();
	public static final Dispatcher2 serializer = BsonValueJson3.Companion.serializer();
	public static final SerialDescriptorLike descriptor;
	static {
		descriptor = serializer.getEvents();
	}

	@Override
	public final SerialDescriptorLike getEvents() {
		return descriptor;
	}

	@Override
	public final void emit(Encoder3 encoder, Object value) {
		CodeHolder value2 = (CodeHolder) value;
		encode(encoder, value2);
	}

	@Override
	public final Object resolve(ValueReader decoder) {
		decoder.getClass();
		if (decoder instanceof JournalUiState) {
			BsonValueJson3 value = (BsonValueJson3) serializer.resolve(decoder);
			return new CodeHolder(value.code);
		}
		DispatchingHandler.throwSerialization(EnumNameTables.concatWith("Unknown decoder type: ", decoder));
		return null;
	}

	public static void encode(Encoder3 encoder, CodeHolder value) {
		encoder.getClass();
		value.getClass();
		if (encoder instanceof Encoder3) {
			BsonValueJson3 encoder2 = new BsonValueJson3(value);
			serializer.emit(encoder, encoder2);
		} else {
			DispatchingHandler.throwSerialization(EnumNameTables.appendWith("Unknown encoder type: ", encoder));
		}
	}
}
