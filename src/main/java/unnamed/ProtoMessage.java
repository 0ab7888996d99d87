/*
 * Protocol-buffer style message whose dynamicMethod answers the base class's requests by number.
 * It returns a byte 1, a RawMessageInfo2 built over the default instance, a fresh instance, a
 * DelegatingWrapper7 or the default instance itself.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {

    private static final ProtoMessage DEFAULT_INSTANCE;
    private ProtoList listA;
    private ProtoList listB;
    private int count;
    private int bitField;

    @Override
    public final Object dynamicMethod(int method) {
        switch(method - 1) {
            case 0:
                return  Byte.valueOf((byte)1);
            case 2:
                Object[] objects = new Object[]{"", "", "", "", FieldTypes.PROTO_MESSAGE_VERIFIER};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new DelegatingWrapper7(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Codes other than 1 and 3 to 6 throw; throw null raises NullPointerException.
                throw null;
        }
    }

    static {
        // Created and registered with GeneratedMessageBase when the class loads.
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, instance);
    }
}
