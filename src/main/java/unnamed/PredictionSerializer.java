/*
 * Serializer singleton for ArtifactInfo objects, written against an eight-element descriptor.
 * getChildren lists the element serializers in index order, reusing the lazily built list
 * serializers from ArtifactInfo.$childSerializers. serialize writes an element only when the
 * encoder wants defaults or the value differs from its default, and deserialize reads tagged
 * elements in any order, records them in a bit mask, then fills absent ones with those same
 * defaults. The index order must match in all four places: 0 groupId, 1 version, 2 dependencies, 3
 * scope, 4 classifier, 5 repository, 6 exclusions, 7 tags.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class PredictionSerializer implements NodeGroup {
    /**
     * The static block below passes INSTANCE into the descriptor, which works because this field
     * is declared first and static initializers run in textual order.
     */
    public static final PredictionSerializer INSTANCE = new PredictionSerializer();
    private static final SerialDescriptorLike descriptor;

    static {
        // Eight elements are declared and each is added with true, marking it optional, which is
        // why deserialize tolerates any of them being absent.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.search.placeAPI.Prediction", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("matched_substrings", true);
        pluginGeneratedSerialDescriptor.addElement("place_id", true);
        pluginGeneratedSerialDescriptor.addElement("reference", true);
        pluginGeneratedSerialDescriptor.addElement("structured_formatting", true);
        pluginGeneratedSerialDescriptor.addElement("terms", true);
        pluginGeneratedSerialDescriptor.addElement("types", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        final Lazy[] array = ArtifactInfo.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 5 is wrapped with makeNullable because repository may be null; the string elements
        // share one StringSerializer, and indexes 2, 6 and 7 force the lazy list serializers.
        return new Dispatcher2[]{stringSerializer, stringSerializer, (Dispatcher2) array[2].getValue(), stringSerializer, stringSerializer, ViewFinder.makeNullable(StructuredFormattingSerializer.INSTANCE), (Dispatcher2) array[6].getValue(), (Dispatcher2) array[7].getValue()};
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return PredictionSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder3 encoder, final Object object) {
        ArtifactInfo artifactInfo = (ArtifactInfo) object;
        List exclusions = artifactInfo.exclusions;
        StructuredFormatting repository = artifactInfo.repository;
        List dependencies = artifactInfo.dependencies;
        String version = artifactInfo.version;
        SerialDescriptorLike descriptor2 = PredictionSerializer.descriptor;
        // beginStructure opens the object and onEvent at the end closes it; every element write
        // must happen between the two.
        EventHandler structure = encoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = ArtifactInfo.$childSerializers;
        // canHandle tells whether the format wants default values written; when it returns false,
        // a groupId equal to the string default is left out, and deserialize restores it from the
        // missing bit.
        if (structure.canHandle(descriptor2) || !ComposeParcelUtils.nullSafeEquals(artifactInfo.groupId, "")) {
            String groupId = artifactInfo.groupId;
            ((Encoder3) structure).encodeStringElement(descriptor2, 0, groupId);
        }
        if (structure.canHandle(descriptor2) || !ComposeParcelUtils.nullSafeEquals(version, "")) {
            ((Encoder3) structure).encodeStringElement(descriptor2, 1, version);
        }
        boolean handlesDefaults = structure.canHandle(descriptor2);
        EmptyList emptyItems = EmptyList.INSTANCE;
        // Lists are left out only when equal to EmptyList.INSTANCE, the same default deserialize
        // assigns when the element is absent.
        if (handlesDefaults || !ComposeParcelUtils.nullSafeEquals(dependencies, emptyItems)) {
            Dispatcher2 serializer = (Dispatcher2) lazySerializers[2].getValue();
            ((Encoder3) structure).encodeSerializableElement(descriptor2, 2, serializer, dependencies);
        }
        if (structure.canHandle(descriptor2) || !ComposeParcelUtils.nullSafeEquals(artifactInfo.scope, "")) {
            String scope = artifactInfo.scope;
            ((Encoder3) structure).encodeStringElement(descriptor2, 3, scope);
        }
        if (structure.canHandle(descriptor2) || !ComposeParcelUtils.nullSafeEquals(artifactInfo.classifier, "")) {
            String classifier = artifactInfo.classifier;
            ((Encoder3) structure).encodeStringElement(descriptor2, 4, classifier);
        }
        // repository's default is null, so it is checked against null and written through the
        // nullable element call.
        if (structure.canHandle(descriptor2) || repository != null) {
            ((Encoder3) structure).encodeNullableSerializableElement(descriptor2, 5, StructuredFormattingSerializer.INSTANCE, repository);
        }
        if (structure.canHandle(descriptor2) || !ComposeParcelUtils.nullSafeEquals(exclusions, emptyItems)) {
            Dispatcher2 serializer = (Dispatcher2) lazySerializers[6].getValue();
            ((Encoder3) structure).encodeSerializableElement(descriptor2, 6, serializer, exclusions);
        }
        if (structure.canHandle(descriptor2) || !ComposeParcelUtils.nullSafeEquals(artifactInfo.tags, emptyItems)) {
            Dispatcher2 serializer = (Dispatcher2) lazySerializers[7].getValue();
            List tags = artifactInfo.tags;
            ((Encoder3) structure).encodeSerializableElement(descriptor2, 7, serializer, tags);
        }
        structure.onEvent(descriptor2);
    }

    /**
     * Reads elements in whatever order readTag yields them until it returns -1, then builds the
     * object from the values read and the mask.
     */
    @Override
    public final Object deserialize(ValueReader decoder) {
        SerialDescriptorLike descriptor2 = PredictionSerializer.descriptor;
        FieldReader reader = decoder.readMessage(descriptor2);
        Lazy[] lazySerializers = ArtifactInfo.$childSerializers;
        int reading = 1;
        String groupId = null;
        String version = null;
        List dependencies = null;
        String scope = null;
        String classifier = null;
        StructuredFormatting repository = null;
        List exclusions = null;
        List tags = null;
        // bit mask of the elements present in the input
        int present = 0;
        while (reading != 0) {
            int element = reader.readTag(descriptor2);
            switch (element) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    groupId = reader.readString(descriptor2, 0);
                    // Bit i marks element i: an input holding only version and tags gives 2 | 0x80
                    // = 0x82, so the other six fields fall back to defaults.
                    present |= 1;
                    continue;
                case 1:
                    version = reader.readString(descriptor2, 1);
                    present |= 2;
                    continue;
                case 2:
                    // The current dependencies value, null on a first read, is handed to
                    // readMessage together with the list serializer; exclusions and tags follow
                    // the same pattern.
                    dependencies = (List) reader.readMessage(descriptor2, 2, (Dispatcher2) lazySerializers[2].getValue(), dependencies);
                    present |= 4;
                    continue;
                case 3:
                    scope = reader.readString(descriptor2, 3);
                    present |= 8;
                    continue;
                case 4:
                    classifier = reader.readString(descriptor2, 4);
                    present |= 0x10;
                    continue;
                case 5:
                    // Element 5 is read through readGroup with the structured-formatting
                    // serializer, and the previous repository value is passed in the same way.
                    repository = (StructuredFormatting) reader.readGroup(descriptor2, 5, StructuredFormattingSerializer.INSTANCE, repository);
                    present |= 0x20;
                    continue;
                case 6:
                    exclusions = (List) reader.readMessage(descriptor2, 6, (Dispatcher2) lazySerializers[6].getValue(), exclusions);
                    present |= 0x40;
                    continue;
                case 7:
                    tags = (List) reader.readMessage(descriptor2, 7, (Dispatcher2) lazySerializers[7].getValue(), tags);
                    present |= 0x80;
                    continue;
                default:
                    // Any index outside -1 to 7 goes to throwUnknownField, and no ArtifactInfo is
                    // built.
                    ThrowHelper.throwUnknownField(element);
                    return null;
            }
        }
        reader.skipField(descriptor2);
        // The object starts empty and each field is assigned below, either from the value read or
        // from its default.
        ArtifactInfo artifactInfo = new ArtifactInfo();
        // Absent elements take the same defaults that serialize leaves out: the string default,
        // EmptyList for the lists, and null for repository.
        if ((present & 1) == 0) {
            artifactInfo.groupId = "";
        } else {
            artifactInfo.groupId = groupId;
        }
        if ((present & 2) == 0) {
            artifactInfo.version = "";
        } else {
            artifactInfo.version = version;
        }
        int dependenciesPresent = present & 4;
        EmptyList emptyItems = EmptyList.INSTANCE;
        if (dependenciesPresent == 0) {
            artifactInfo.dependencies = emptyItems;
        } else {
            artifactInfo.dependencies = dependencies;
        }
        if ((present & 8) == 0) {
            artifactInfo.scope = "";
        } else {
            artifactInfo.scope = scope;
        }
        if ((present & 0x10) == 0) {
            artifactInfo.classifier = "";
        } else {
            artifactInfo.classifier = classifier;
        }
        if ((present & 0x20) == 0) {
            artifactInfo.repository = null;
        } else {
            artifactInfo.repository = repository;
        }
        if ((present & 0x40) == 0) {
            artifactInfo.exclusions = emptyItems;
        } else {
            artifactInfo.exclusions = exclusions;
        }
        if ((present & 0x80) == 0) {
            artifactInfo.tags = emptyItems;
            // Both exits return the same object; this one sets tags to EmptyList first.
            return artifactInfo;
        }
        artifactInfo.tags = tags;
        return artifactInfo;
    }
}
