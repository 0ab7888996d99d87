/*
 * Converts BackupFeature records to and from an encoder in the kotlinx-serialization style. A
 * static descriptor names fifteen elements by index. serialize writes them in that index order and
 * skips optional ones that hold their skip value. deserialize accepts elements in whatever order
 * the decoder reports and records each one it sees in a bit mask, which it passes to the
 * BackupFeature constructor with the values. childSerializers must list the element serializers in
 * the same index order as the descriptor; the three list elements take theirs from the lazily
 * resolved slots 6, 7 and 11 of BackupFeature.$childSerializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class BackupFeatureSerializer implements NodeGroup {

    /**
     * Declared before the static block, so it already exists when the descriptor is built with it
     * as its owner.
     */
    public static final BackupFeatureSerializer INSTANCE = new BackupFeatureSerializer();

    private static final SerialDescriptorLike descriptor;

    static {
        // The count 15 must match the number of addElement calls. Each call's position is the
        // index used by serialize and deserialize, so inserting or reordering an element shifts
        // every later index. The boolean marks the element optional, and only uuid and kind are
        // required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.account.backup.format.BackupFeature", INSTANCE, 15);
        pluginGeneratedSerialDescriptor.addElement("uuid", false);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("style", true);
        pluginGeneratedSerialDescriptor.addElement("geometry", true);
        pluginGeneratedSerialDescriptor.addElement("primitives", true);
        pluginGeneratedSerialDescriptor.addElement("samples", true);
        pluginGeneratedSerialDescriptor.addElement("distanceMeters", true);
        pluginGeneratedSerialDescriptor.addElement("durationMilliseconds", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        pluginGeneratedSerialDescriptor.addElement("photos", true);
        pluginGeneratedSerialDescriptor.addElement("trackColor", true);
        pluginGeneratedSerialDescriptor.addElement("trackDescription", true);
        pluginGeneratedSerialDescriptor.addElement("trackRegion", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Dispatcher2[] childSerializers() {
        // Only slots 6, 7 and 11 are read; they hold the serializers for the primitives, samples
        // and photos lists.
        Lazy[] arrlazy = BackupFeature.$childSerializers;
        // The array position equals the element index. Indices 0 to 3 are plain strings. Indices
        // 4, 5, 8 to 10 and 12 to 14 are the ones that serialize writes with
        // encodeNullableSerializableElement.
        return new Dispatcher2[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ViewFinder.nullable(FeatureStyleSerializer.INSTANCE), ViewFinder.nullable(GeometrySerializer.INSTANCE), (Dispatcher2) arrlazy[6].getValue(), (Dispatcher2) arrlazy[7].getValue(), ViewFinder.nullable(DoubleSerializer.INSTANCE), ViewFinder.nullable(LongSerializer.INSTANCE), ViewFinder.nullable(StringSerializer.INSTANCE), (Dispatcher2) arrlazy[11].getValue(), ViewFinder.nullable(StringSerializer.INSTANCE), ViewFinder.nullable(StringSerializer.INSTANCE), ViewFinder.nullable(BackupTrackRegionSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder3 encoder, Object obj) {
        BackupFeature value = (BackupFeature) obj;
        // Each getClass call throws NullPointerException at once if the encoder or the value is
        // null, before anything is written.
        encoder.getClass();
        value.getClass();
        BackupTrackRegion trackRegion = value.trackRegion;
        String str = value.trackDescription;
        String str2 = value.trackColor;
        SerialDescriptorLike descriptor = BackupFeatureSerializer.descriptor;
        // Every element write below goes through this composite encoder, and it must be closed by
        // the endStructure call at the end of the method.
        Encoder3 compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] arrlazy = BackupFeature.$childSerializers;
        Encoder3 elementEncoder = (Encoder3) compositeEncoder;
        // uuid and kind are required, so they are written without the skip check.
        elementEncoder.encodeStringElement(descriptor, 0, value.uuid);
        elementEncoder.encodeStringElement(descriptor, 1, value.kind);
        // An optional element is written only when the format asks for defaults or the value
        // differs from its skip value. The skip values are "" for strings, null for nullable
        // fields and EmptyList.INSTANCE for lists.
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || !ComposeParcelUtils.nullSafeEquals(value.title, "")) {
            elementEncoder.encodeStringElement(descriptor, 2, value.title);
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || !ComposeParcelUtils.nullSafeEquals(value.description, "")) {
            elementEncoder.encodeStringElement(descriptor, 3, value.description);
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || value.style != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 4, FeatureStyleSerializer.INSTANCE, value.style);
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || value.geometry != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 5, GeometrySerializer.INSTANCE, value.geometry);
        }
        // The list is skipped only if nullSafeEquals reports it equal to EmptyList.INSTANCE.
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || !ComposeParcelUtils.nullSafeEquals(value.primitives, EmptyList.INSTANCE)) {
            elementEncoder.encodeSerializableElement(descriptor, 6, (Dispatcher2) arrlazy[6].getValue(), value.primitives);
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || !ComposeParcelUtils.nullSafeEquals(value.samples, EmptyList.INSTANCE)) {
            elementEncoder.encodeSerializableElement(descriptor, 7, (Dispatcher2) arrlazy[7].getValue(), value.samples);
        }
        // Example: when distanceMeters is null and the format does not ask for defaults, element 8
        // is left out of the output, and a later deserialize leaves bit 256 of its mask clear.
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || value.distanceMeters != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, value.distanceMeters);
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || value.durationMilliseconds != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, value.durationMilliseconds);
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || value.createdAt != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.createdAt);
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || !ComposeParcelUtils.nullSafeEquals(value.photos, EmptyList.INSTANCE)) {
            elementEncoder.encodeSerializableElement(descriptor, 11, (Dispatcher2) arrlazy[11].getValue(), value.photos);
        }
        // trackColor, trackDescription and trackRegion come from the locals read before the
        // structure began; they hold the same values as the fields.
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || str2 != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, str2);
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || str != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, str);
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor) || trackRegion != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 14, BackupTrackRegionSerializer.INSTANCE, trackRegion);
        }
        // Closes the structure on compositeEncoder, the same object the elements were written
        // through.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        // Throws NullPointerException at once if the decoder is null.
        decoder.getClass();
        SerialDescriptorLike descriptor = BackupFeatureSerializer.descriptor;
        FieldReader compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] arrlazy = BackupFeature.$childSerializers;
        // Every value starts as null. An element missing from the input stays null and its bit in
        // n stays clear. The mask n is passed to the constructor together with these values.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        FeatureStyle2 featureStyle2 = null;
        String str5 = null;
        Double d = null;
        BackupGeometry backupGeometry = null;
        Long l = null;
        List backupPrimitiveList = null;
        String str6 = null;
        List backupPhotoList = null;
        List trackSampleList = null;
        BackupTrackRegion backupTrackRegion = null;
        boolean bl = true;
        String str7 = null;
        // bit mask of the elements that were present in the input
        int n = 0;
        while (bl) {
            // Returns the next element index, or -1 when no elements remain. Element i sets bit 1
            // << i, so title (2) sets 4 and trackRegion (14) sets 16384. Input that holds only
            // uuid and kind gives n = 3.
            int n2 = compositeDecoder.decodeElementIndex(descriptor);
            switch (n2) {
                case 0: {
                    // The local names do not follow index order. str4 holds uuid, str6 kind, str3
                    // title, str2 description, str createdAt, str5 trackColor and str7
                    // trackDescription. The constructor call restores index order.
                    str4 = compositeDecoder.decodeStringElement(descriptor, 0);
                    n |= 1;
                    continue;
                }
                case 1: {
                    str6 = compositeDecoder.decodeStringElement(descriptor, 1);
                    n |= 2;
                    continue;
                }
                case 2: {
                    str3 = compositeDecoder.decodeStringElement(descriptor, 2);
                    n |= 4;
                    continue;
                }
                case 3: {
                    str2 = compositeDecoder.decodeStringElement(descriptor, 3);
                    n |= 8;
                    continue;
                }
                case 4: {
                    // The value already held, null on first read, is passed as the previous value.
                    // If the same element appears twice, it is decoded again and the later result
                    // replaces the earlier one.
                    featureStyle2 = (FeatureStyle2) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, FeatureStyleSerializer.INSTANCE, featureStyle2);
                    n |= 16;
                    continue;
                }
                case 5: {
                    backupGeometry = (BackupGeometry) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, GeometrySerializer.INSTANCE, backupGeometry);
                    n |= 32;
                    continue;
                }
                case 6: {
                    backupPrimitiveList = (List) compositeDecoder.decodeSerializableElement(descriptor, 6, (Dispatcher2) arrlazy[6].getValue(), backupPrimitiveList);
                    n |= 64;
                    continue;
                }
                case 7: {
                    trackSampleList = (List) compositeDecoder.decodeSerializableElement(descriptor, 7, (Dispatcher2) arrlazy[7].getValue(), trackSampleList);
                    n |= 128;
                    continue;
                }
                case 8: {
                    d = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, d);
                    n |= 256;
                    continue;
                }
                case 9: {
                    l = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, l);
                    n |= 512;
                    continue;
                }
                case 10: {
                    str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, str);
                    n |= 1024;
                    continue;
                }
                case 11: {
                    backupPhotoList = (List) compositeDecoder.decodeSerializableElement(descriptor, 11, (Dispatcher2) arrlazy[11].getValue(), backupPhotoList);
                    n |= 2048;
                    continue;
                }
                case 12: {
                    str5 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, str5);
                    n |= 4096;
                    continue;
                }
                case 13: {
                    str7 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, str7);
                    n |= 8192;
                    continue;
                }
                case 14: {
                    backupTrackRegion = (BackupTrackRegion) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, BackupTrackRegionSerializer.INSTANCE, backupTrackRegion);
                    n |= 16384;
                    continue;
                }
                // -1 ends the loop; control then goes to endStructure below.
                case -1: {
                    bl = false;
                    continue;
                }
            }
            // Any index outside -1 to 14 falls out of the switch and is reported through
            // throwUnknownField. The method returns null only if that call returns.
            ThrowHelper.throwUnknownField(n2);
            return null;
        }
        // Reached only when the loop ended through -1.
        compositeDecoder.endStructure(descriptor);
        // The mask comes first, followed by the values in element index order from 0 (uuid) to 14
        // (trackRegion).
        BackupFeature backupFeature = new BackupFeature(n, str4, str6, str3, str2, featureStyle2, backupGeometry, backupPrimitiveList, trackSampleList, d, l, str, backupPhotoList, str5, str7, backupTrackRegion);
        return backupFeature;
    }
}
