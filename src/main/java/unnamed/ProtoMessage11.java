/*
 * A generated-style message that holds a single ByteString payload and a bit field. Loading the
 * class registers its default instance. parseFrom and newBuilder start from that instance, and
 * dynamicMethod answers the runtime's numbered requests, including one for a lazily created shared
 * parser.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class ProtoMessage11 extends GeneratedMessage2 {
    private static final ProtoMessage11 DEFAULT_INSTANCE = new ProtoMessage11();
    private static volatile MessageParser3 parser;
    private int bitField0;
    /**
     * Starts as ByteString.EMPTY, so a new message never has a null payload.
     */
    private ByteString payload_ = ByteString.EMPTY;

    static {
        GeneratedMessage2.registerDefaultInstance(ProtoMessage11.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage11 parseFrom(ByteString byteString, Singleton registry) throws zzamd {
        return (ProtoMessage11) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static ReadOnlyWrapper newBuilder() {
        return (ReadOnlyWrapper) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument minus one indexes ReportKindOrdinals.ordinalMap, and the mapped ordinal
        // picks the case. Any unlisted ordinal throws NullPointerException.
        switch (ReportKindOrdinals.ordinalMap[i - 1]) {
            case 1:
                return new ProtoMessage11();
            case 2:
                return new ReadOnlyWrapper(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once and then read again
                // under the class lock, so concurrent callers all receive the same NoOpMarker2.
                MessageParser3 protoMessage11MessageParser3 = parser;
                if (protoMessage11MessageParser3 == null) {
                    synchronized (ProtoMessage11.class) {
                        protoMessage11MessageParser3 = parser;
                        if (protoMessage11MessageParser3 == null) {
                            protoMessage11MessageParser3 = new NoOpMarker2();
                            parser = protoMessage11MessageParser3;
                        }
                    }
                }
                return protoMessage11MessageParser3;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static void setPayload(ProtoMessage11 message, ByteArrayView byteArrayView) {
        // A null payload is rejected with NullPointerException before the field is written.
        Objects.requireNonNull(byteArrayView);
        message.payload_ = byteArrayView;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final int getBitField0() {
        return this.bitField0;
    }

    public static MessageParser3 parser() {
        // Goes through dynamicMethod with 7, so the result depends on what ordinalMap[6] maps to.
        return (MessageParser3) DEFAULT_INSTANCE.dynamicMethod(7);
    }
}
