package unnamed;

/** The AES-GCM key format message: the key size in bytes. */
public final class AesGcmKeyFormatBuilder extends GeneratedMessage2 {
    private static final AesGcmKeyFormatBuilder DEFAULT_INSTANCE = new AesGcmKeyFormatBuilder();
    private static volatile MessageParser3 parser;
    private int keySize;

    static {
        GeneratedMessage2.registerDefaultInstance(AesGcmKeyFormatBuilder.class, DEFAULT_INSTANCE);
    }

    public static ResponseWrapper newBuilder() {
        return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeySize(AesGcmKeyFormatBuilder message, int keySize) {
        message.keySize = keySize;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (OrdinalMapping.ORDINAL_MAP[method - 1]) {
            case 1:
                return new AesGcmKeyFormatBuilder();
            case 2:
                return new ResponseWrapper(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 current = parser;
                if (current == null) {
                    synchronized (AesGcmKeyFormatBuilder.class) {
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
