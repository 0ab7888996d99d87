/*
 * A generated message with an enum status and an int version, both stored as ints. dynamicMethod
 * maps a request number through OrdinalMapping.ORDINAL_MAP to one of six answers: a new instance,
 * a builder, message info, the default instance, the parser or the byte 1. The static block
 * creates DEFAULT_INSTANCE and registers it at class load, before any of these can be asked for.
 */
package unnamed;

public final class VersionedMessage extends GeneratedMessage2 {
    private static volatile MessageParser3 parser;
    private static final VersionedMessage DEFAULT_INSTANCE;
    private int status_;
    private int version_;

    public static VersionedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersion(VersionedMessage versionedMessage, int i) {
        versionedMessage.version_ = i;
    }

    public static void setStatus(VersionedMessage versionedMessage, HashType hashType) {
        // Only the enum's number is stored; getStatus converts it back.
        versionedMessage.status_ = hashType.getNumber();
    }

    public static WrappedSource newBuilder() {
        // Builders start from a mutable copy of the default instance.
        return (WrappedSource) DEFAULT_INSTANCE.newMutableCopy();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request numbers start at 1, hence the minus one.
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:
                return new VersionedMessage();
            case 2:
                return new WrappedSource(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", ""};
                VersionedMessage versionedMessage = DEFAULT_INSTANCE;
                return new MessageInfo2(versionedMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 messageParser3 = parser;
                // Double-checked locking on the volatile field builds at most one parser; the
                // local copy avoids a second volatile read.
                if (messageParser3 == null) {
                    synchronized (VersionedMessage.class) {
                        messageParser3 = parser;
                        if (messageParser3 == null) {
                            messageParser3 = new NoOpMarker2();
                            parser = messageParser3;
                        }
                    }
                }
                return messageParser3;
            case 6:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public final HashType getStatus() {
        HashType forNumber = HashType.forNumber(this.status_);
        // A stored number with no matching constant reads as UNRECOGNIZED.
        return forNumber == null ? HashType.UNRECOGNIZED : forNumber;
    }

    public final int getVersion() {
        return this.version_;
    }

    static {
        VersionedMessage versionedMessage = new VersionedMessage();
        DEFAULT_INSTANCE = versionedMessage;
        GeneratedMessage2.registerDefaultInstance(VersionedMessage.class, versionedMessage);
    }
}
