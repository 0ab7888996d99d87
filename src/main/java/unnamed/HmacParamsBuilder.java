package unnamed;

/** The HMAC key format message: the HMAC params (hash and tag size) and the key size. */
public final class HmacParamsBuilder extends GeneratedMessage2 {
    private static final HmacParamsBuilder DEFAULT_INSTANCE = new HmacParamsBuilder();
    private static volatile MessageParser3 parser;
    private int bitField;
    private VersionedMessage params;
    private int keySize;

    static {
        GeneratedMessage2.registerDefaultInstance(HmacParamsBuilder.class, DEFAULT_INSTANCE);
    }

    public static HmacParamsBuilder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResponseWrapper newBuilder() {
        return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setParams(HmacParamsBuilder message, VersionedMessage params) {
        message.params = params;
        message.bitField |= 1;
    }

    public static HmacParamsBuilder parseFrom(ByteString2 data, Singleton registry) throws com.google.android.gms.internal.firebase_auth_api.zzamd {
        return (HmacParamsBuilder) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final VersionedMessage getParams() {
        return this.params == null ? VersionedMessage.getDefaultInstance() : this.params;
    }

    public final int getKeySize() {
        return this.keySize;
    }

    public static void setKeySize(HmacParamsBuilder message, int keySize) {
        message.keySize = keySize;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (OrdinalMapping.ORDINAL_MAP[method - 1]) {
            case 1:
                return new HmacParamsBuilder();
            case 2:
                return new ResponseWrapper(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 current = parser;
                if (current == null) {
                    synchronized (HmacParamsBuilder.class) {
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
}
