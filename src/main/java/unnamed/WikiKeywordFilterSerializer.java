/*
 * Singleton serializer for WikiKeywordFilter, built on a descriptor with two elements: text at
 * index 0 and colorIndex at index 1. serialize writes both inside one structure in index order,
 * then passes the descriptor to onEvent. deserialize reads tagged fields until the reader returns
 * -1 and builds the filter from what it found. getChildren lists the element serializers in the
 * same index order.
 */
package unnamed;

public final class WikiKeywordFilterSerializer implements NodeGroup {
    public static final WikiKeywordFilterSerializer INSTANCE;
    private static final SerialDescriptorLike descriptor;

    static {
        WikiKeywordFilterSerializer wikiKeywordFilterSerializer;
        wikiKeywordFilterSerializer = new WikiKeywordFilterSerializer();
        INSTANCE = wikiKeywordFilterSerializer;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.wiki.WikiKeywordFilter", (NodeGroup)wikiKeywordFilterSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("colorIndex", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder3 encoder3, final Object o) {
        final WikiKeywordFilter wikiKeywordFilter = (WikiKeywordFilter)o;
        final SerialDescriptorLike desc = WikiKeywordFilterSerializer.descriptor;
        final EventHandler structure = encoder3.beginStructure(desc);
        final String text = wikiKeywordFilter.text;
        final Encoder3 elementEncoder = (Encoder3)structure;
        elementEncoder.encodeStringElement(desc, 0, text);
        elementEncoder.encodeIntElement(1, wikiKeywordFilter.colorIndex, desc);
        structure.onEvent(desc);
    }

    @Override
    public final Object deserialize(final ValueReader valueReader) {
        final SerialDescriptorLike desc = WikiKeywordFilterSerializer.descriptor;
        final FieldReader reader = valueReader.readMessage(desc);
        int reading = 1;
        // Bit 0x1 records text and bit 0x2 records colorIndex, and the mask goes to the
        // constructor. If only colorIndex arrives, the mask is 2 and text stays null.
        int seenMask = 0;
        String text = null;
        int colorIndex = 0;
        while (reading != 0) {
            int tag;
            if ((tag = reader.readTag(desc)) == -1) {
                reading = 0;
            }
            else if (tag != 0) {
                // Any tag other than -1, 0 or 1 is reported through ThrowHelper.throwUnknownField.
                if (tag != 1) {
                    ThrowHelper.throwUnknownField(tag);
                    return null;
                }
                colorIndex = reader.readInt32(desc, 1);
                seenMask |= 0x2;
            }
            else {
                text = reader.readString(desc, 0);
                seenMask |= 0x1;
            }
        }
        // Called once after the loop ends and before the object is built.
        reader.skipField(desc);
        return new WikiKeywordFilter(seenMask, colorIndex, text);
    }

    @Override
    public final Dispatcher2[] getChildren() {
        return new Dispatcher2[] { StringSerializer.INSTANCE, IntSerializer.INSTANCE };
    }
}
