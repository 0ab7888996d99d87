package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

/** The ChaCha20-Poly1305 key message: the format version and the key bytes. */
public final class ChaCha20Poly1305KeyProto extends GeneratedMessage2 {
    private static final ChaCha20Poly1305KeyProto DEFAULT_INSTANCE = new ChaCha20Poly1305KeyProto();
    private static volatile MessageParser3 parser;
    private int bitField;
    private ByteString2 payload = ByteFrameHeaders.EMPTY;

    static {
        GeneratedMessage2.registerDefaultInstance(ChaCha20Poly1305KeyProto.class, DEFAULT_INSTANCE);
    }

    public static ChaCha20Poly1305KeyProto parseFrom(ByteString2 data, Singleton registry) throws zzamd {
        return (ChaCha20Poly1305KeyProto) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (OrdinalMapping.ORDINAL_MAP[method - 1]) {
            case 1:
                return new ChaCha20Poly1305KeyProto();
            case 2:
                return new ResponseWrapper(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 current = parser;
                if (current == null) {
                    synchronized (ChaCha20Poly1305KeyProto.class) {
                        current = parser;
                        if (current == null) {
                            current = new NoOpMarker2();
                            parser = current;
                        }
                    }
                }
                return current;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    /** The format version. */
    public final int getBitField() {
        return this.bitField;
    }

    public final ByteString2 getPayload() {
        return this.payload;
    }
}
