/*
 * Serializes and deserializes Term values as a structure of two optional elements: offset at index
 * 0 as an Integer and value at index 1 as a String. emit writes each element through the encoder's
 * handler. resolve reads tagged elements back until the reader signals the end. Both use the
 * single descriptor built in the static block.
 */
package unnamed;

public final class TermSerializer implements NodeGroup {
    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * with it.
     */
    public static final TermSerializer INSTANCE = new TermSerializer();
    private static final SerialDescriptorLike descriptor;

    @Override
    public final Dispatcher2[] getChildren() {
        // Element serializers in index order, wrapped as nullable because either field may be
        // absent.
        return new Dispatcher2[]{ViewFinder.makeNullable(IntSerializer.INSTANCE), ViewFinder.makeNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object obj) {
        Term term = (Term) obj;
        String value = term.value;
        Integer offset = term.offset;
        SerialDescriptorLike serialDescriptorLike = descriptor;
        EventHandler handler = encoder.begin(serialDescriptorLike);
        // A null element is skipped unless canHandle returns true for the descriptor, in which
        // case it is written anyway.
        if (handler.canHandle(serialDescriptorLike) || offset != null) {
            handler.dispatch(serialDescriptorLike, 0, IntSerializer.INSTANCE, offset);
        }
        if (handler.canHandle(serialDescriptorLike) || value != null) {
            handler.dispatch(serialDescriptorLike, 1, StringSerializer.INSTANCE, value);
        }
        handler.onEvent(serialDescriptorLike);
    }

    @Override
    public final Object resolve(ValueReader valueReader) {
        SerialDescriptorLike serialDescriptorLike = descriptor;
        FieldReader readMessage = valueReader.readMessage(serialDescriptorLike);
        boolean reading = true;
        // Bit 1 marks offset as read and bit 2 marks value; reading only tag 1 leaves found at 2,
        // so offset stays null.
        int found = 0;
        Integer offset = null;
        String value = null;
        while (reading) {
            int readTag = readMessage.readTag(serialDescriptorLike);
            // -1 ends the loop, and tags 0 and 1 are element indices; any other tag goes to
            // ThrowHelper.throwUnknownField and null is returned.
            if (readTag == -1) {
                reading = false;
            } else if (readTag == 0) {
                offset = (Integer) readMessage.readGroup(serialDescriptorLike, 0, IntSerializer.INSTANCE, offset);
                found |= 1;
            } else if (readTag == 1) {
                value = (String) readMessage.readGroup(serialDescriptorLike, 1, StringSerializer.INSTANCE, value);
                found |= 2;
            } else {
                ThrowHelper.throwUnknownField(readTag);
                return null;
            }
        }
        readMessage.skipField(serialDescriptorLike);
        Term term = new Term();
        term.offset = (found & 1) == 0 ? null : offset;
        term.value = (found & 2) == 0 ? null : value;
        return term;
    }

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.search.placeAPI.Term", INSTANCE, 2);
        generatedDescriptor.addElement("offset", true);
        generatedDescriptor.addElement("value", true);
        descriptor = generatedDescriptor;
    }
}
