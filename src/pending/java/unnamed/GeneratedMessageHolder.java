/*
 * Defines a message whose dynamicMethod maps integer codes to its schema info, new instances, a
 * wrapper, the default instance or a lazily built parser. The default instance is created and
 * registered once, when the class loads.
 */
package unnamed;

public final class GeneratedMessageHolder extends GeneratedMessage {
    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one, so 1 gives byte 1, 3 the schema info, 4 a new instance, 5
        // a wrapper, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", FieldTypes.MESSAGE, "", ConfigMessage.class};
                return new MessageInfo2(defaultInstance, "", objArr);
            case 3:
                return new GeneratedMessageHolder();
            case 4:
                return new GraphNodeWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily create the shared parser with double-checked locking.
                MessageParser4 messageParser4 = parser;
                if (messageParser4 == null) {
                    synchronized (GeneratedMessageHolder.class) {
                        messageParser4 = parser;
                        if (messageParser4 == null) {
                            messageParser4 = new MessageParser2(defaultInstance);
                            parser = messageParser4;
                        }
                    }
                }
                return messageParser4;
        }
        throw null;
    }

    private static final GeneratedMessageHolder defaultInstance;
    static {
        GeneratedMessageHolder generatedMessageHolder = new GeneratedMessageHolder();
        defaultInstance = generatedMessageHolder;
        GeneratedMessage.registerDefaultInstance(GeneratedMessageHolder.class, generatedMessageHolder);
    }

    /**
     * Volatile so the double-checked locking in dynamicMethod hands other threads a fully built
     * parser.
     */
    private static volatile MessageParser4 parser;
    private int bitField0_;
    private int stage_;
    private ProtoList entries_;

    /**
     * New instances start with stage 1 and the shared empty entries list.
     */
    public GeneratedMessageHolder() {
        this.stage_ = 1;
        this.entries_ = ObjectArrayList4.EMPTY;
    }

}
