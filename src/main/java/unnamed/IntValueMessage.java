/*
 * Protocol-buffer message holding one int field, value_, under field number 1. A static block
 * creates the shared default instance and registers it. dynamicMethod maps each id through
 * HashUtils.getMethodId and returns one piece of message machinery: a status byte, null, the raw
 * layout naming value_, a new empty instance, a ProtoTypeFactory over the default, the default
 * itself, or a lazily built parser. Any other id throws.
 */
package unnamed;

public final class IntValueMessage extends com.google.protobuf.g {
    private static final IntValueMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation of the parser below publishes a fully built
     * DefaultParser.
     */
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    static {
        IntValueMessage instance = new IntValueMessage();
        DEFAULT_INSTANCE = instance;
        // Registration happens before any call can reach the default instance through this class.
        com.google.protobuf.g.registerDefaultInstance(IntValueMessage.class, instance);
    }

    public static IntValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getValue() {
        return value_;
    }

    @Override // com.google.protobuf.g
    public final Object dynamicMethod(int i2) {
        switch (HashUtils.getMethodId(i2)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"value_"};
                IntValueMessage intValueMessage = DEFAULT_INSTANCE;
                // The names in objArr must match the field declarations, because the layout refers
                // to fields by these names.
                return new ProtoRawInfo(intValueMessage, "", objArr);
            case 3:
                return new IntValueMessage();
            case 4:
                return new ProtoTypeFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // The field is checked again under the class lock, so concurrent first calls
                    // create at most one parser.
                    synchronized (IntValueMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                ThrowHelper.throwUnsupportedOperation();
                return null;
        }
    }
}
