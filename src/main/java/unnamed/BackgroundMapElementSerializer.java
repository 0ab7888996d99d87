/*
 * Serializes and deserializes BackgroundMapItem as a structure of three strings, mapID, mapType
 * and name, at element indexes 0, 1 and 2. One descriptor, built when the class loads, is shared
 * by getEvents, emit and resolve. getChildren lists one StringSerializer per element in the same
 * order. emit writes all three fields in index order, while resolve accepts them in any order and
 * passes a bit mask of the ones it saw to the BackgroundMapItem constructor.
 */
package unnamed;

/**
 * Generated serializer for {@code BackgroundMapElement}.
 */
public final class BackgroundMapElementSerializer implements NodeGroup {
	public static final BackgroundMapElementSerializer INSTANCE;
	static {
		// The instance is created before the descriptor because the descriptor takes the
		// serializer; the 3 is the element count and must match the addElement calls below.
		BackgroundMapElementSerializer backgroundMapElementSerializer = new BackgroundMapElementSerializer();
		INSTANCE = backgroundMapElementSerializer;
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.models.BackgroundMapElement", backgroundMapElementSerializer, 3);
		// The order of these calls fixes the indexes that emit and resolve hard-code.
		pluginGeneratedSerialDescriptor.addElement("mapID", false);
		pluginGeneratedSerialDescriptor.addElement("mapType", false);
		pluginGeneratedSerialDescriptor.addElement("name", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	private static final SerialDescriptorLike descriptor;

	@Override
	public final Dispatcher2[] getChildren() {
		Dispatcher2[] childSerializers = new Dispatcher2[3];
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
	public final void emit(Encoder3 encoder, Object value) {
		// Any other type fails here with ClassCastException; the getClass calls below throw
		// NullPointerException for a null encoder or value.
		BackgroundMapItem backgroundMapItem = (BackgroundMapItem)value;
		encoder.getClass();
		backgroundMapItem.getClass();
		SerialDescriptorLike serialDescriptor = descriptor;
		Encoder3 compositeEncoder = encoder.beginStructure(serialDescriptor);
		String mapId = backgroundMapItem.mapId;
		Encoder3 compositeEncoder1 = (Encoder3) compositeEncoder;
		compositeEncoder1.encodeStringElement(serialDescriptor, 0, mapId);
		compositeEncoder1.encodeStringElement(serialDescriptor, 1, backgroundMapItem.mapType);
		compositeEncoder1.encodeStringElement(serialDescriptor, 2, backgroundMapItem.name);
		compositeEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final Object resolve(ValueReader decoder) {
		decoder.getClass();
		SerialDescriptorLike serialDescriptor = descriptor;
		FieldReader compositeDecoder = decoder.readMessage(serialDescriptor);
		boolean decoding = true;
		// Bits of elements read: 1 for mapId, 2 for mapType, 4 for name. Reading all three gives
		// 7, and a missing element leaves its bit clear and its variable null.
		int seenFields = 0;
		String mapId = null;
		String mapType = null;
		String name = null;
		while(decoding) {
			int elementIndex = compositeDecoder.readTag(serialDescriptor);
			// -1 ends the loop; a repeated index overwrites the earlier value and leaves its bit
			// set.
			if(elementIndex != -1) {
				if(elementIndex != 0) {
					if(elementIndex != 1) {
						if(elementIndex != 2) {
							// Any index other than 0, 1 or 2 goes to ProtoUtils.throwUnknownField.
							ProtoUtils.throwUnknownField(elementIndex);
							return null;
						}
						name = compositeDecoder.readString(serialDescriptor, 2);
						seenFields |= 4;
					} else {
						mapType = compositeDecoder.readString(serialDescriptor, 1);
						seenFields |= 2;
					}
				} else {
					mapId = compositeDecoder.readString(serialDescriptor, 0);
					seenFields |= 1;
				}
			} else {
				decoding = false;
			}
		}
		compositeDecoder.skipField(serialDescriptor);
		return new BackgroundMapItem(seenFields, mapId, mapType, name);
	}
}
