/*
 * Reads and writes IosManifestV1 with four elements: an int format version, two strings and a
 * features list. The list's serializer comes lazily from IosManifestV1.CHILD_SERIALIZERS[3].
 * deserialize loops over tags and tracks the elements it sees in a mask passed to the constructor.
 * serialize always writes formatVersion and exportedAt. It skips appVersion and features when they
 * equal their defaults, unless the encoder asks for defaults. The static initializer builds the
 * descriptor once.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class IosManifestV1Serializer implements NodeGroup {
    public static final IosManifestV1Serializer serializer;
    private static final SerialDescriptorLike descriptor;

    @Override
    public final Object deserialize(ValueReader decoder) {
        decoder.getClass();
        SerialDescriptorLike desc = descriptor;
        FieldReader bindings = decoder.readMessage(desc);
        // Only index 3 of this array is used; getValue resolves that lazy serializer on first use.
        Lazy[] childSerializers = IosManifestV1.CHILD_SERIALIZERS;
        boolean running = true;
        String exportedAt = null;
        List features = null;
        String appVersion = null;
        // For example, input with only formatVersion and exportedAt leaves the mask at 1 | 4 = 5,
        // so the constructor sees appVersion and features as absent.
        int seenMask = 0;
        int formatVersion = 0;
        while (running) {
            int tag = bindings.readTag(desc);
            switch (tag) {
                case -1:
                    running = false;
                    break;
                case 0:
                    seenMask |= 1;
                    formatVersion = bindings.readInt32(desc, 0);
                    break;
                case 1:
                    appVersion = bindings.readString(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    exportedAt = bindings.readString(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    seenMask |= 8;
                    // The features read so far are passed in as the previous value for this
                    // element.
                    features = (List) bindings.readMessage(desc, 3, (Dispatcher2) childSerializers[3].getValue(), features);
                    break;
                default:
                    ThrowHelper.throwUnknownField(tag);
                    return null;
            }
        }
        bindings.skipField(desc);
        return new IosManifestV1(seenMask, formatVersion, appVersion, exportedAt, features);
    }

    static {
        IosManifestV1Serializer iosManifestV1Serializer = new IosManifestV1Serializer();
        serializer = iosManifestV1Serializer;
        // The addElement order sets the indices 0 to 3 used by the tags and by getChildren. A true
        // flag marks appVersion and features as optional, which matches the default checks in
        // serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.account.backup.format.IosManifestV1", iosManifestV1Serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("formatVersion", false);
        pluginGeneratedSerialDescriptor.addElement("appVersion", true);
        pluginGeneratedSerialDescriptor.addElement("exportedAt", false);
        pluginGeneratedSerialDescriptor.addElement("features", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        Lazy[] childSerializers = IosManifestV1.CHILD_SERIALIZERS;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor's indices; both string elements share one serializer
        // instance.
        return new Dispatcher2[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, (Dispatcher2) childSerializers[3].getValue()};
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder3 compositeEncoder, Object obj) {
        IosManifestV1 value = (IosManifestV1) obj;
        compositeEncoder.getClass();
        value.getClass();
        SerialDescriptorLike desc = descriptor;
        EventHandler bindings = compositeEncoder.beginStructure(desc);
        Lazy[] childSerializers = IosManifestV1.CHILD_SERIALIZERS;
        // The structure encoder is cast to Encoder3 to reach the element-writing methods; any
        // other type fails with ClassCastException.
        Encoder3 compositeEncoder2 = (Encoder3) bindings;
        compositeEncoder2.encodeIntElement(0, value.formatVersion, desc);
        // For example, with appVersion "" and no request for defaults, element 1 is left out, and
        // a later deserialize leaves bit 2 of its mask unset.
        if (compositeEncoder2.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(value.appVersion, "")) {
            compositeEncoder2.encodeStringElement(desc, 1, value.appVersion);
        }
        compositeEncoder2.encodeStringElement(desc, 2, value.exportedAt);
        // A features list equal to EmptyList.INSTANCE is left out in the same way, unless defaults
        // are requested.
        if (compositeEncoder2.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(value.features, EmptyList.INSTANCE)) {
            compositeEncoder2.encodeSerializableElement(desc, 3, (Dispatcher2) childSerializers[3].getValue(), value.features);
        }
        // Called once, after all elements, with the descriptor passed to beginStructure.
        bindings.onEvent(desc);
    }
}
