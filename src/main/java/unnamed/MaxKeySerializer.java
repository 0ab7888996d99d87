/*
 * Serializes MaxKey as a structure with one int element, "$maxKey", at index 0, as defined by the
 * descriptor built in the static block. emit opens the structure, writes the int and closes it
 * through onEvent; resolve reads tags until it gets -1.
 */
package unnamed;

public final class MaxKeySerializer implements NodeGroup {

	public static final MaxKeySerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor bsonDescriptor;

	@Override
	public final SerialDescriptorLike getDescriptor() {
		return bsonDescriptor;
	}

	@Override
	public final Dispatcher2[] getTypeParameters() {
		return new Dispatcher2[]{IntSerializer.INSTANCE};
	}

	@Override
	public final void onInit() {
	}

	public MaxKeySerializer() {
	}

	@Override
	public final void emit(Encoder3 encoder, Object value) {
		MaxKey element = (MaxKey) value;
		// These getClass calls act as null checks and throw NullPointerException on null.
		encoder.getClass();
		element.getClass();
		PluginGeneratedSerialDescriptor descriptor = bsonDescriptor;
		EventHandler structEncoder = encoder.beginStructure(descriptor);
		int maxKey = element.maxKey;
		((Encoder3) structEncoder).encodeIntElement(0, maxKey, descriptor);
		structEncoder.onEvent(descriptor);
	}

	@Override
	public final Object resolve(ValueReader decoder) {
		decoder.getClass();
		PluginGeneratedSerialDescriptor findings = bsonDescriptor;
		FieldReader reader = decoder.beginStructure(findings);
		boolean signaled = true;
		int maxKey2 = 0;
		int findCount = 0;
		while (signaled) {
			int descriptor = reader.readTag(findings);
			switch (descriptor) {
				case -1:
					signaled = false;
					break;
				case 0:
					maxKey2 = reader.readInt32(findings, 0);
					// findCount records as a bitmask which elements were read, with bit 1 marking
					// index 0; MaxKey receives this mask along with the value.
					findCount |= 1;
					break;
				default:
					// Any tag other than 0 or -1 is an unknown field and aborts decoding.
					ThrowHelper.throwUnknownField(descriptor);
					return null;
			}
		}
		reader.skipField(findings);
		return new MaxKey(findCount, maxKey2);
	}

	static {
		INSTANCE = new MaxKeySerializer();
		PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonMaxKeySerializer.BsonValueJson", INSTANCE, 1);
		descriptor.addElement("$maxKey", false);
		bsonDescriptor = descriptor;
	}
}
