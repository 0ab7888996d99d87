package unnamed;

/**
 * Generated serializer for {@code BackgroundMapElement}.
 */
public final class BackgroundMapElementSerializer implements NodeGroup {
	public static final BackgroundMapElementSerializer INSTANCE;
	static {
		BackgroundMapElementSerializer backgroundMapElementSerializer = new BackgroundMapElementSerializer();
		INSTANCE = backgroundMapElementSerializer;
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.models.BackgroundMapElement", backgroundMapElementSerializer, 3);
		// Three required string fields. Their order fixes the indices 0, 1 and 2 used in emit and
		// resolve.
		pluginGeneratedSerialDescriptor.addElement("mapID", false);
		pluginGeneratedSerialDescriptor.addElement("mapType", false);
		pluginGeneratedSerialDescriptor.addElement("name", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	private static final SerialDescriptorLike descriptor;

	@Override
	public final KSerializer[] getChildren() {
		// One string serializer per field, in descriptor order.
		KSerializer[] childSerializers = new KSerializer[3];
		StringSerializer childrenSerializers = StringSerializer.INSTANCE;
		childSerializers[0] = childrenSerializers;
		childSerializers[1] = childrenSerializers;
		childSerializers[2] = childrenSerializers;
		return childSerializers;
	}

	@Override
	public final SerialDescriptorLike getEvents() {
		return descriptor;
	}

	@Override
	public final void emit(CompositeEncoder encoder, Object value) {
		BackgroundMapItem backgroundMapItem = (BackgroundMapItem)value;
		// These getClass calls act as null checks: a null encoder or value throws
		// NullPointerException.
		encoder.getClass();
		backgroundMapItem.getClass();
		SerialDescriptorLike serialDescriptor = descriptor;
		EncodedValueWriter compositeEncoder = encoder.beginStructure(serialDescriptor);
		String mapId = backgroundMapItem.mapId;
		CompositeEncoder compositeEncoder1 = (CompositeEncoder) compositeEncoder;
		compositeEncoder1.encodeStringElement(serialDescriptor, 0, mapId);
		compositeEncoder1.encodeStringElement(serialDescriptor, 1, backgroundMapItem.mapType);
		compositeEncoder1.encodeStringElement(serialDescriptor, 2, backgroundMapItem.name);
		compositeEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final Object resolve(Decoder decoder) {
		decoder.getClass();
		SerialDescriptorLike serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		boolean decoding = true;
		// One bit per decoded field: 1 for mapID, 2 for mapType, 4 for name. For example, decoding
		// mapID and name gives 5. The mask goes to the item constructor together with the values.
		int seenFields = 0;
		String mapId = null;
		String mapType = null;
		String name = null;
		// Fields may arrive in any order. A repeated index overwrites the earlier value.
		while(decoding) {
			int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
			// -1 marks the end of the structure.
			if(elementIndex != -1) {
				if(elementIndex != 0) {
					if(elementIndex != 1) {
						if(elementIndex != 2) {
							// Any index outside 0 to 2 goes to throwUnknownField.
							ProtoUtils.throwUnknownField(elementIndex);
							return null;
						}
						name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
						seenFields |= 4;
					} else {
						mapType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
						seenFields |= 2;
					}
				} else {
					mapId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
					seenFields |= 1;
				}
			} else {
				decoding = false;
			}
		}
		compositeDecoder.endStructure(serialDescriptor);
		return new BackgroundMapItem(seenFields, mapId, mapType, name);
	}
}
