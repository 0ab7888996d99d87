/*
 * Protocol-buffer style message holding one payload out of several message types, tracked by
 * payloadCase, plus a separately flagged metadata field. The static setters write the payload and
 * its case number together, so setting one payload replaces any earlier one. dynamicMethod answers
 * the base class's requests by number. The static block registers the shared default instance when
 * the class initializes, so it exists before parser or dynamicMethod can use it.
 */
package unnamed;

public final class Envelope2 extends GeneratedMessageBase {
    private static final Envelope2 defaultInstance;
    private int bitField0;
    private Object payload;
    private MetadataMessage metadata;
    private ExtraMessage extra;
    /**
     * 0 means no payload is set; the setters use 2, 3, 4, 5, 7, 8 and 9.
     */
    private int payloadCase = 0;

    public static void setSignature(Envelope2 envelope, SignatureMessage value) {
        envelope.payload = value;
        envelope.payloadCase = 4;
    }

    public static ForwardingTask parser() {
        return (ForwardingTask) defaultInstance.newBuilderForType();
    }

    public static void setRequest(Envelope2 envelope, SourceMessage value) {
        envelope.payload = value;
        envelope.payloadCase = 2;
    }

    public static void setResponse(Envelope2 envelope, ResponseMessage value) {
        envelope.payload = value;
        envelope.payloadCase = 3;
    }

    public static void setSession(Envelope2 envelope, EmptyMessage value) {
        // getClass throws NullPointerException for a null value before anything is stored.
        value.getClass();
        envelope.payload = value;
        envelope.payloadCase = 7;
    }

    public static void setPing(Envelope2 envelope, PingMessage value) {
        envelope.payload = value;
        envelope.payloadCase = 5;
    }

    public static void setTiming(Envelope2 envelope, TimingMessage value) {
        value.getClass();
        envelope.payload = value;
        envelope.payloadCase = 9;
    }

    public static void setMetadata(Envelope2 envelope, MetadataMessage value) {
        value.getClass();
        envelope.metadata = value;
        // Bit 1 of bitField0 records that metadata has been set.
        envelope.bitField0 |= 1;
    }

    public static void setCallback(Envelope2 envelope, RecordMessage value) {
        envelope.payload = value;
        envelope.payloadCase = 8;
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        // The id is shifted by one, so methodId 1 maps to case 0; methodId 2 and unlisted ids
        // throw a NullPointerException.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The message info pairs the default instance with the payload classes in the
                // order listed here.
                Object[] objects = new Object[]{"", "", "", "", SourceMessage.class, ResponseMessage.class, SignatureMessage.class, PingMessage.class, "", EmptyMessage.class, RecordMessage.class};
                return new RawMessageInfo2(defaultInstance, "", objects);
            case 3:
                return new Envelope2();
            case 4:
                return new ForwardingTask(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }

    static {
        Envelope2 instance = new Envelope2();
        defaultInstance = instance;
        GeneratedMessageBase.registerDefaultInstance(Envelope2.class, instance);
    }
}
