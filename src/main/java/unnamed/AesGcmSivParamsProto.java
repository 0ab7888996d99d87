package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

/** The AES-GCM-SIV key format message: the key size in bytes and the format version. */
public final class AesGcmSivParamsProto extends GeneratedMessage2 {
    private static final AesGcmSivParamsProto DEFAULT_INSTANCE = new AesGcmSivParamsProto();
    private static volatile MessageParser3 parser;
    private int bitField;
    private int version;

    static {
        GeneratedMessage2.registerDefaultInstance(AesGcmSivParamsProto.class, DEFAULT_INSTANCE);
    }

    public static AesGcmSivParamsProto parseFrom(ByteString2 data, Singleton registry) throws zzamd {
        return (AesGcmSivParamsProto) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static ResponseWrapper newBuilder() {
        return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeySize(AesGcmSivParamsProto message, int keySize) {
        message.bitField = keySize;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (OrdinalMapping.ORDINAL_MAP[method - 1]) {
            case 1:
                return new AesGcmSivParamsProto();
            case 2:
                return new ResponseWrapper(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 current = parser;
                if (current == null) {
                    synchronized (AesGcmSivParamsProto.class) {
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

    /** The key size in bytes. */
    public final int getBitField() {
        return this.bitField;
    }

    public final int getVersion() {
        return this.version;
    }
}
