/*
 * Writes and reads a MatchedSubstring as a two-element structure, length at index 0 and offset at
 * index 1, both nullable ints declared optional in the static descriptor. emit writes each element
 * through the EventHandler and closes it with onEvent; resolve reads tags until -1, keeps
 * whichever elements appear, and leaves the rest null.
 */
package unnamed;

public final class MatchedSubstringSerializer implements NodeGroup {
    public static final MatchedSubstringSerializer INSTANCE = new MatchedSubstringSerializer();
    private static final SerialDescriptorLike descriptor;

    @Override
    public final Dispatcher2[] getChildren() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new Dispatcher2[]{ViewFinder.makeNullable(intSerializer), ViewFinder.makeNullable(intSerializer)};
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        MatchedSubstring self = (MatchedSubstring) value;
        Integer offset = self.offset;
        Integer length = self.length;
        SerialDescriptorLike descriptor = MatchedSubstringSerializer.descriptor;
        EventHandler output = encoder.writeMessage(descriptor);

        // A null element is left out unless the output reports through canHandle that it wants
        // every element; the offset check below follows the same rule.
        if (output.canHandle(descriptor) || length != null) {
            output.dispatch(descriptor, 0, IntSerializer.INSTANCE, length);
        }

        if (output.canHandle(descriptor) || offset != null) {
            output.dispatch(descriptor, 1, IntSerializer.INSTANCE, offset);
        }

        output.onEvent(descriptor);
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        SerialDescriptorLike descriptor = MatchedSubstringSerializer.descriptor;
        FieldReader input = decoder.readMessage(descriptor);
        Integer offset2 = null;
        Integer length2 = null;
        // bit 1: length was read, bit 2: offset was read
        int seen = 0;
        boolean reading = true;

        Integer result;
        while (reading) {
            // Tags may arrive in any order; a repeated tag overwrites the earlier value, which is
            // passed back to readGroup as the previous one.
            int index = input.readTag(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    result = (Integer) input.readGroup(descriptor, 0, IntSerializer.INSTANCE, length2);
                    length2 = result;
                    seen |= 1;
                    break;
                case 1:
                    result = (Integer) input.readGroup(descriptor, 1, IntSerializer.INSTANCE, offset2);
                    offset2 = result;
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 goes to ThrowHelper.throwUnknownField; null is
                    // returned only if that call comes back.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }

        input.skipField(descriptor);
        MatchedSubstring self = new MatchedSubstring();
        // An element that never appeared is stored as null, so a missing length or offset decodes
        // the same as an explicit null.
        if ((seen & 1) == 0) {
            self.length = null;
        } else {
            self.length = length2;
        }

        if ((seen & 2) == 0) {
            self.offset = null;
        } else {
            self.offset = offset2;
        }

        return self;
    }

    static {
        // The order of the addElement calls fixes the indices used by emit and resolve; true marks
        // each element optional.
        PluginGeneratedSerialDescriptor instance = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.search.placeAPI.MatchedSubstring", INSTANCE, 2);
        instance.addElement("length", true);
        instance.addElement("offset", true);
        descriptor = instance;
    }
}
