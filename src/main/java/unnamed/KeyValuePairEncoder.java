/*
 * Writes a KeyedItem through an EncoderWriter as two named fields, key then value, using one
 * shared instance and descriptors built once when the class loads.
 */
package unnamed;

import java.io.IOException;

/**
 * Encodes a {@link KeyedItem} as its key and value fields.
 */
public final class KeyValuePairEncoder implements Encoder2 {
	public static final KeyValuePairEncoder INSTANCE;
	public static final FieldDescriptor KEY_DESCRIPTOR;
	public static final FieldDescriptor VALUE_DESCRIPTOR;

	@Override
	public final void encode(Object model, Object writer) throws IOException {
		KeyedItem kVPair = (KeyedItem) model;
		EncoderWriter dataWriter = (EncoderWriter) writer;
		String key = kVPair.key;
		dataWriter.add(KEY_DESCRIPTOR, key);
		String value = kVPair.value;
		dataWriter.add(VALUE_DESCRIPTOR, value);
	}

	static {
		KeyValuePairEncoder obj = new KeyValuePairEncoder();
		INSTANCE = obj;
		FieldDescriptor keyDescriptor = FieldDescriptor.of("key");
		KEY_DESCRIPTOR = keyDescriptor;
		FieldDescriptor valueDescriptor = FieldDescriptor.of("value");
		VALUE_DESCRIPTOR = valueDescriptor;
	}
}
