/*
 * Serializer for a three-element record: a nullable main text, a list of matched substrings and a
 * nullable secondary text. The static descriptor names the three elements, and getChildren returns
 * their serializers in the same index order. serialize skips an element that holds its default
 * unless canHandle reports true for the descriptor. deserialize accepts elements in any order,
 * records which ones were seen in a bit mask, and fills defaults for the rest. The substring list
 * serializer always comes from the lazy StructuredFormatting.childSerializers entry at index 1.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class StructuredFormattingSerializer implements NodeGroup {
    public static final StructuredFormattingSerializer INSTANCE = new StructuredFormattingSerializer();
    private static final SerialDescriptorLike descriptor;

    static {
        // The element count 3 must match the three addElement calls and the indexes 0 to 2 used in
        // serialize and deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.search.placeAPI.StructuredFormatting", INSTANCE, 3);
        generatedDescriptor.addElement("main_text", true);
        generatedDescriptor.addElement("main_text_matched_substrings", true);
        generatedDescriptor.addElement("secondary_text", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Dispatcher2[] getChildren() {
        Lazy[] childSerializers = StructuredFormatting.childSerializers;
        // The order must match the element indexes. Reading getValue at index 1 forces the lazy
        // list serializer to be created.
        return new Dispatcher2[]{ViewFinder.makeNullable(StringSerializer.INSTANCE), (Dispatcher2) childSerializers[1].getValue(),
                ViewFinder.makeNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder3 encoder, Object obj) {
        EventHandler beginStructure;
        StructuredFormatting value = (StructuredFormatting) obj;
        encoder.getClass();
        value.getClass();
        String str = value.secondaryText;
        List mainTextMatchedSubstrings = value.mainTextMatchedSubstrings;
        String mainText = value.mainText;
        SerialDescriptorLike descriptor = StructuredFormattingSerializer.descriptor;
        beginStructure = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = StructuredFormatting.childSerializers;
        // An element is written when canHandle returns true or when it differs from its default,
        // which is null for the texts and EmptyList for the list. For example, a null mainText
        // with canHandle false writes nothing for index 0.
        if (beginStructure.canHandle(descriptor) || mainText != null) {
            beginStructure.dispatch(descriptor, 0, StringSerializer.INSTANCE, mainText);
        }
        // The comparison uses List equality, so any empty list equals EmptyList and is also
        // skipped.
        if (beginStructure.canHandle(descriptor) || !ComposeParcelUtils.nullSafeEquals(mainTextMatchedSubstrings, EmptyList.INSTANCE)) {
            Dispatcher2 dispatcher = (Dispatcher2) childSerializers[1].getValue();
            ((Encoder3) beginStructure).encodeSerializableElement(descriptor, 1, dispatcher, mainTextMatchedSubstrings);
        }
        if (beginStructure.canHandle(descriptor) || str != null) {
            beginStructure.dispatch(descriptor, 2, StringSerializer.INSTANCE, str);
        }

        // Ends the structure and must come after all element writes.
        beginStructure.onEvent(descriptor);
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        valueReader.getClass();

        SerialDescriptorLike descriptor = StructuredFormattingSerializer.descriptor;
        FieldReader fieldReader = valueReader.readMessage(descriptor);
        Lazy[] childSerializers = StructuredFormatting.childSerializers;

        boolean reading = true;
        int readMask = 0;
        String mainText = null;
        List mainTextMatchedSubstrings = null;
        String secondaryText = null;
        while (reading) {
            // Returns the next element index, or -1 at the end of the structure.
            int elementIndex = fieldReader.readTag(descriptor);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                mainText = (String) fieldReader.readGroup(descriptor, 0, StringSerializer.INSTANCE, mainText);
                // Bits 1, 2 and 4 mark elements 0, 1 and 2 as read. For example, input holding
                // only secondary_text gives readMask 4, so mainText becomes null and the list
                // becomes EmptyList.
                readMask |= 1;
            } else if (elementIndex == 1) {
                mainTextMatchedSubstrings = (List) fieldReader.readSerializable(descriptor, 1, (Dispatcher2) childSerializers[1].getValue(), mainTextMatchedSubstrings);
                readMask |= 2;
            } else if (elementIndex == 2) {
                secondaryText = (String) fieldReader.readGroup(descriptor, 2, StringSerializer.INSTANCE, secondaryText);
                readMask |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 is rejected.
                ThrowHelper.throwUnknownField(elementIndex);
                return null;
            }
        }

        // Called once readTag has returned -1, before the result is built.
        fieldReader.skipField(descriptor);
        StructuredFormatting structuredFormatting = new StructuredFormatting();
        if ((readMask & 1) == 0) {
            structuredFormatting.mainText = null;
        } else {
            structuredFormatting.mainText = mainText;
        }

        // A missing list defaults to EmptyList rather than null, which matches the default that
        // serialize skips.
        if ((readMask & 2) == 0) {
            structuredFormatting.mainTextMatchedSubstrings = EmptyList.INSTANCE;
        } else {
            structuredFormatting.mainTextMatchedSubstrings = mainTextMatchedSubstrings;
        }
        if ((readMask & 4) == 0) {
            structuredFormatting.secondaryText = null;
            return structuredFormatting;
        }
        structuredFormatting.secondaryText = secondaryText;
        return structuredFormatting;
    }
}
