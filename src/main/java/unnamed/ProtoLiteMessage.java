/*
 * Protobuf-lite message with no declared fields, whose single default instance is created and
 * registered when the class loads.
 */
package unnamed;

public final class ProtoLiteMessage extends GeneratedMessageBase {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private int bitFieldFlags;
    private int memoizedSize;

    static {
        ProtoLiteMessage instance = new ProtoLiteMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoLiteMessage.class, instance);
    }

    public static ProtoLiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke 1 gives 1, 3 the raw message info, 4 a new instance, 5 a RawMessage and 6
        // the default instance; 2 or any other value throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objectSnapshot = new Object[]{
                    "",
                    "",
                    SchemaConstants.DEFAULT_ENTRY
                };
                RawMessageInfo2 rawMessageInfo = new RawMessageInfo2(DEFAULT_INSTANCE, "", objectSnapshot);
                return rawMessageInfo;

            case 3:
                return new ProtoLiteMessage();

            case 4:
                return new RawMessage((byte) 7);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }

    public static ProtoLiteMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
