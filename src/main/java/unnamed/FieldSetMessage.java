/*
 * Defines a message type with one list field, fields_, numbered 2 and holding FieldPathRequest
 * elements, and answers the base class's requests through dynamicMethod. A single default instance
 * is created and registered when the class loads. Its parser is built on first request and then
 * reused.
 */
package unnamed;

public final class FieldSetMessage extends com.google.protobuf.g {
    private static final FieldSetMessage DEFAULT_INSTANCE;
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    /**
     * Starts as the shared GrowableList.EMPTY list rather than a new list for each instance.
     */
    private IndexedList fields_ = GrowableList.EMPTY;

    static {
        FieldSetMessage fieldSetMessage = new FieldSetMessage();
        DEFAULT_INSTANCE = fieldSetMessage;
        com.google.protobuf.g.registerDefaultInstance(FieldSetMessage.class, fieldSetMessage);
    }

    public static FieldSetMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The index picks which object to return, and any index outside 0 to 6 throws.
        int ordinal = HashUtils.toMethodIndex(method);
        if (ordinal == 0) {
            return (byte) 1;
        }
        FieldSetMessage fieldSetMessage = null;
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"fields_", FieldPathRequest.class});
        }
        if (ordinal == 3) {
            return new FieldSetMessage();
        }
        if (ordinal == 4) {
            return new ProtoTypeFactory((byte) 29);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            ThrowHelper.throwUnsupportedOperation();
            return fieldSetMessage;
        }
        // Creates the parser lazily. The volatile read skips the lock once the parser is
        // published, and the second check inside the lock keeps two threads from each creating
        // one.
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
            synchronized (FieldSetMessage.class) {
                messageParser = PARSER;
                if (messageParser == null) {
                    messageParser = new DefaultParser(DEFAULT_INSTANCE);
                    PARSER = messageParser;
                }
            }
        }
        return messageParser;
    }
}
