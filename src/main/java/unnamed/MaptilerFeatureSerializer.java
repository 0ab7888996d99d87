package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

/**
 * Serializer of a geocoding response (MaptilerFeature): its "type", the "query" terms and the
 * "features" found (MaptilerPlace entries). Every element is optional: a missing type stays null,
 * missing lists are empty.
 */
public final class MaptilerFeatureSerializer implements NodeGroup {
    public static final MaptilerFeatureSerializer INSTANCE = new MaptilerFeatureSerializer();
    private static final SerialDescriptorLike descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.search.models.MaptilerFeature", INSTANCE, 3);
        d.addElement("type", true);
        d.addElement("query", true);
        d.addElement("features", true);
        descriptor = d;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        Lazy[] serializers = MaptilerFeature.fieldSerializers;
        return new Dispatcher2[]{ViewFinder.nullable(StringSerializer.INSTANCE), (Dispatcher2) serializers[1].getValue(), (Dispatcher2) serializers[2].getValue()};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object obj) {
        MaptilerFeature feature = (MaptilerFeature) obj;
        SerialDescriptorLike desc = descriptor;
        Encoder3 out = encoder.beginStructure(desc);
        Lazy[] serializers = MaptilerFeature.fieldSerializers;
        // Elements still holding their default value are skipped unless the format asks for defaults
        if (out.shouldEncodeElementDefault(desc) || feature.type != null) {
            out.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, feature.type);
        }
        if (out.shouldEncodeElementDefault(desc) || !ComposeParcelUtils.nullSafeEquals(feature.query, EmptyList.INSTANCE)) {
            out.encodeSerializableElement(desc, 1, (Dispatcher2) serializers[1].getValue(), feature.query);
        }
        if (out.shouldEncodeElementDefault(desc) || !ComposeParcelUtils.nullSafeEquals(feature.features, EmptyList.INSTANCE)) {
            out.encodeSerializableElement(desc, 2, (Dispatcher2) serializers[2].getValue(), feature.features);
        }
        out.endStructure(desc);
    }

    @Override
    public final Object resolve(ValueReader input) {
        SerialDescriptorLike desc = descriptor;
        FieldReader reader = input.readMessage(desc);
        Lazy[] serializers = MaptilerFeature.fieldSerializers;
        String type = null;
        List query = null;
        List features = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.readTag(desc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    type = (String) reader.readGroup(desc, 0, StringSerializer.INSTANCE, type);
                    seen |= 1;
                    continue;
                case 1:
                    query = (List) reader.readMessage(desc, 1, (Dispatcher2) serializers[1].getValue(), query);
                    seen |= 2;
                    continue;
                case 2:
                    features = (List) reader.readMessage(desc, 2, (Dispatcher2) serializers[2].getValue(), features);
                    seen |= 4;
                    continue;
                default:
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        reader.skipField(desc);
        MaptilerFeature feature = new MaptilerFeature();
        feature.type = type;
        feature.query = (seen & 2) == 0 ? EmptyList.INSTANCE : query;
        feature.features = (seen & 4) == 0 ? EmptyList.INSTANCE : features;
        return feature;
    }
}
