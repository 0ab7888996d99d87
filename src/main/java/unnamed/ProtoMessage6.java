/*
 * Protobuf-lite style message holding boolean flags, a presence bit set, a name, an offset, a
 * descriptor, options and two list fields. A single default instance is created in the static
 * initializer and registered with GeneratedMessage. newBuilder, dynamicMethod and
 * getDefaultInstance all work from that shared instance. dynamicMethod maps an int code to a new
 * message, a builder, schema info, the default instance or a lazily created parser.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage6 extends GeneratedMessage{
    private boolean abstractFlag;
    private int bits;
    private ProtoList unknownFields3 = ObjectArrayList4.EMPTY;
    private ByteString3 syntax = ByteString3.EMPTY;
    private DefaultMessage descriptor;
    private ProtoMessageDefault options;
    private boolean continueFlag;
    private boolean staticFlag;
    private long offset;
    private String name = "";
    /**
     * Field initializers run in order, so this view starts as the very same list object as
     * unknownFields3.
     */
    private ProtoList unknownFieldsView = unknownFields3;
    private TroubleshooterStateSource fieldInfos = EmptyFieldInfos.EMPTY;
    private static final MessageInfo emptyInfo;

    public static MessageBuilder5 newBuilder() {
        // The builder is obtained from the shared default instance.
        return (MessageBuilder5) defaultInstance.getBuilder();
    }

    public final boolean getAbstractFlag() {
        return this.abstractFlag;
    }

    public final boolean getContinueFlag() {
        return this.continueFlag;
    }

    public final ProtoList getUnknownFields() {
        return unknownFields3;
    }

    public final ProtoList getUnknownFieldsView() {
        return unknownFieldsView;
    }

    public final List getFieldInfos() {
        // A new EnumList wrapper over fieldInfos and emptyInfo is created on each call.
        return new EnumList(fieldInfos, emptyInfo);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one. Code 1 gives byte 1, 3 gives schema info, 4 a new empty
        // message, 5 a new builder, 6 the default instance and 7 the parser. Any other code, 2
        // included, ends in a thrown NullPointerException.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            // Double-checked locking: the volatile parser is read once without a
                            // lock, then rechecked under the class lock, so racing threads create
                            // only one MessageParser2.
                            MessageParser4 messageParser = parser;
                            if (messageParser == null) {
                                synchronized (ProtoMessage6.class) {
                                    messageParser = parser;
                                    if (messageParser == null) {
                                        messageParser = new MessageParser2(defaultInstance);
                                        parser = messageParser;
                                    }
                                }
                            }
                            return messageParser;
                        }
                        return defaultInstance;
                    }
                    return new MessageBuilder5(defaultInstance);
                }
                return new ProtoMessage6();
            }
            // A new MessageInfo2 around the default instance is built on every call rather than
            // cached.
            Object[] objArr = {"", "", "", "", "", "", "", "", FieldTypes.NONE, "", "", "", ""};
            return new MessageInfo2(defaultInstance, "", objArr);
        }
        return Byte.valueOf((byte) 1);
    }

    public final boolean isPackageFlag() {
        // Bit 16 of bits is the package flag; isPublicFlag reads bit 1 the same way.
        return (bits & 16) != 0;
    }

    public final DefaultMessage getDescriptor() {
        DefaultMessage descriptor = this.descriptor;
        // An unset descriptor is reported as DefaultMessage's default instance instead of null;
        // getOptions below does the same for options.
        return descriptor == null ? DefaultMessage.getDefaultInstance() : descriptor;
    }

    public final ProtoMessageDefault getOptions() {
        ProtoMessageDefault protoMessageDefault = this.options;
        return protoMessageDefault == null ? ProtoMessageDefault.getDefaultInstance() : protoMessageDefault;
    }

    public final void setOffset(long j) {
        // bit 8 records that setOffset was called, even when the offset is 0.
        bits |= 8;
        offset = j;
    }

    public final boolean isPublicFlag() {
        return (bits & 1) != 0;
    }

    public final ByteString3 getSyntax() {
        return syntax;
    }

    public final boolean getStaticFlag() {
        return staticFlag;
    }

    public final String getName() {
        return name;
    }

    public final long getOffset() {
        return offset;
    }

    static {
        // emptyInfo is assigned before the default instance is built and registered, so both exist
        // before any static accessor can return them.
        emptyInfo = new FallbackPrimitiveHolder((byte) 24);
        ProtoMessage6 protoMessage7 = new ProtoMessage6();
        defaultInstance = protoMessage7;
        GeneratedMessage.registerDefaultInstance(ProtoMessage6.class, protoMessage7);
    }

    public static ProtoMessage6 getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Parser cache filled by dynamicMethod; volatile so the unlocked first read sees a fully
     * published object.
     */
    private static volatile MessageParser4 parser;
    private static final ProtoMessage6 defaultInstance;
}
