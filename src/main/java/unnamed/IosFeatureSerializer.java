/*
 * Serializes and deserializes IosFeatureV1 records through kotlinx.serialization. A descriptor
 * with five named elements is built once in the static block. emit always writes uuid and kind. It
 * writes title, description and photos only when the encoder asks for defaults or the value
 * differs from the constant it is compared with. resolve reads elements in any order until the
 * decoder reports -1, marking each index it sees as a bit in a mask, and passes that mask to the
 * IosFeatureV1 constructor along with the values.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class IosFeatureSerializer implements NodeGroup {
    public static final IosFeatureSerializer INSTANCE;
    private static final SerialDescriptorLike descriptor;

    static {
        INSTANCE = new IosFeatureSerializer();
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.account.backup.format.IosFeatureV1", INSTANCE, 5);
        // The boolean marks an element as optional: uuid and kind are required, and the other
        // three may be absent.
        builder.addElement("uuid", false);
        builder.addElement("kind", false);
        builder.addElement("title", true);
        builder.addElement("description", true);
        builder.addElement("photos", true);
        descriptor = builder;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        Lazy[] childSerializers = IosFeatureV1.childSerializers;
        return new Dispatcher2[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (Dispatcher2) childSerializers[4].getValue()};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        IosFeatureV1 feature = (IosFeatureV1) value;
        // The getClass calls act as null checks on the encoder and the value.
        encoder.getClass();
        feature.getClass();
        SerialDescriptorLike descriptor = IosFeatureSerializer.descriptor;
        EventHandler handler = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = IosFeatureV1.childSerializers;
        String uuid = feature.uuid;
        List photos = feature.photos;
        String description = feature.description;
        String title = feature.title;
        Encoder3 output = (Encoder3) handler;
        output.encodeStringElement(descriptor, 0, uuid);
        output.encodeStringElement(descriptor, 1, feature.kind);
        // Each optional element is written only if the encoder wants defaults or the value is
        // unequal to its compared constant; otherwise it is left out, and the matching mask bit
        // stays clear when the data is read back.
        if (output.shouldEncodeElementDefault(descriptor) || !ComposeParcelUtils.nullSafeEquals(title, "")) {
            output.encodeStringElement(descriptor, 2, title);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !ComposeParcelUtils.nullSafeEquals(description, "")) {
            output.encodeStringElement(descriptor, 3, description);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !ComposeParcelUtils.nullSafeEquals(photos, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 4, (Dispatcher2) childSerializers[4].getValue(), photos);
        }
        // Ends the structure with the same descriptor; this must follow the last element write.
        handler.onEvent(descriptor);
    }

    @Override
    public final Object resolve(ValueReader reader) {
        reader.getClass();
        SerialDescriptorLike descriptor = IosFeatureSerializer.descriptor;
        FieldReader decoder = reader.readMessage(descriptor);
        Lazy[] childSerializers = IosFeatureV1.childSerializers;
        String uuid = null;
        String kind = null;
        String title = null;
        String description = null;
        List photos = null;
        // Bit n is set when element n is read. For example, reading only uuid and kind gives 1 | 2
        // = 3, which tells the constructor which fields were present.
        int bitMask = 0;
        boolean more = true;
        while (more) {
            int index = decoder.readTag(descriptor);
            // -1 means the structure has no more elements.
            if (index == -1) {
                more = false;
            } else if (index == 0) {
                uuid = decoder.readString(descriptor, 0);
                bitMask |= 1;
            } else if (index == 1) {
                kind = decoder.readString(descriptor, 1);
                bitMask |= 2;
            } else if (index == 2) {
                title = decoder.readString(descriptor, 2);
                bitMask |= 4;
            } else if (index == 3) {
                description = decoder.readString(descriptor, 3);
                bitMask |= 8;
            } else if (index == 4) {
                // The photos read so far, or null on the first read, are passed in as the previous
                // value.
                photos = (List) decoder.readMessage(descriptor, 4, (Dispatcher2) childSerializers[4].getValue(), photos);
                bitMask |= 16;
            } else {
                // An index outside 0 to 4 goes to throwUnknownField, and no object is built.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        // Runs once after the -1 marker, with the same descriptor, before the object is built.
        decoder.skipField(descriptor);
        // Fields never read stay null here; the mask tells the constructor which ones were absent.
        return new IosFeatureV1(bitMask, uuid, kind, title, description, photos);
    }
}
