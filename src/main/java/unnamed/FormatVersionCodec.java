/*
 * Serializer for FormatVersion, a pair of int elements named major and minor. emit writes the two
 * elements inside a structure and leaves out values equal to the defaults unless the format asks
 * for them. resolve reads element tags until the end marker and records which elements were
 * present. Both directions use the single descriptor built when the class loads.
 */
package unnamed;

public final class FormatVersionCodec implements NodeGroup {
    public static final FormatVersionCodec INSTANCE;
    private static final SerialDescriptorLike descriptor;

    @Override
    public final Dispatcher2[] getChildren() {
        // One int serializer per element, in descriptor order: major, then minor.
        return new Dispatcher2[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder3, Object obj) {
        FormatVersion value = (FormatVersion) obj;
        encoder3.getClass();
        value.getClass();
        int minor = value.minor;
        int major = value.major;
        SerialDescriptorLike descriptor2 = descriptor;
        // Each element written below goes through the handler that beginStructure returned, and
        // the structure is closed through it.
        EventHandler handler = encoder3.beginStructure(descriptor2);
        // Values equal to the defaults (major 2, minor 1) are only written when the format asks for them
        if (handler.canHandle(descriptor2) || major != 2) {
            ((Encoder3) handler).encodeIntElement(0, major, descriptor2);
        }
        if (handler.canHandle(descriptor2) || minor != 1) {
            ((Encoder3) handler).encodeIntElement(1, minor, descriptor2);
        }
        handler.onEvent(descriptor2);
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        valueReader.getClass();
        SerialDescriptorLike descriptor2 = descriptor;
        FieldReader readMessage = valueReader.readMessage(descriptor2);
        int reading = 1;
        // seenMask gets bit 1 when major is read and bit 2 when minor is read, so the
        // FormatVersion constructor can tell a missing element from a zero.
        int seenMask = 0;
        int major = 0;
        int minor = 0;
        while (reading != 0) {
            int readTag = readMessage.readTag(descriptor2);
            // A tag of -1 means there are no more elements; the loop then stops.
            if (readTag == -1) {
                reading = 0;
            } else if (readTag == 0) {
                major = readMessage.readInt32(descriptor2, 0);
                seenMask |= 1;
            } else if (readTag == 1) {
                minor = readMessage.readInt32(descriptor2, 1);
                seenMask |= 2;
            } else {
                // Any tag other than 0 or 1 throws as an unknown field, so extra elements in the
                // input fail decoding.
                ThrowHelper.throwUnknownField(readTag);
                return null;
            }
        }
        readMessage.skipField(descriptor2);
        // For example, input with only major 3 gives mask 1, major 3 and minor 0.
        return new FormatVersion(seenMask, major, minor);
    }

    static {
        FormatVersionCodec formatVersionCodec = new FormatVersionCodec();
        INSTANCE = formatVersionCodec;
        // Both elements are added with the flag true, and the descriptor declares two elements,
        // matching the two children above.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.account.backup.format.FormatVersion", formatVersionCodec, 2);
        pluginGeneratedSerialDescriptor.addElement("major", true);
        pluginGeneratedSerialDescriptor.addElement("minor", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
