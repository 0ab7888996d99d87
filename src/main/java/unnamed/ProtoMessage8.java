/*
 * Defines a message type whose single default instance is registered when the class loads.
 * dynamicMethod answers by request number: 1 gives the byte 1, 3 message info built on the default
 * instance, 4 a new message, 5 a new RawMessage of kind 3, and 6 the default instance. 2 and any
 * other number throw.
 */
package unnamed;

public final class ProtoMessage8 extends GeneratedMessageBase
{
    private static final ProtoMessage8 DEFAULT_INSTANCE = new ProtoMessage8();
    private int bitField0_;
    private boolean isMutable;
    private boolean hasValue;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage8.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Cases are offset by one, so case 2 answers request 3.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage8();
            case 4:
                return new RawMessage((byte) 3);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
