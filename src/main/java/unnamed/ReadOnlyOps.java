package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

/** The KMS AEAD key message: the format version and the key format (the remote key URI). */
public final class ReadOnlyOps extends GeneratedMessage2 {
    private static final ReadOnlyOps DEFAULT_INSTANCE = new ReadOnlyOps();
    private static volatile MessageParser3 parser;
    private int bitField;
    private int version;
    private StringMessage params;

    static {
        GeneratedMessage2.registerDefaultInstance(ReadOnlyOps.class, DEFAULT_INSTANCE);
    }

    public static ReadOnlyOps defaultOps() {
        return DEFAULT_INSTANCE;
    }

    public static ReadOnlyOps parseFrom(ByteString2 data, Singleton registry) throws zzamd {
        return (ReadOnlyOps) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    /** Sets the key format. */
    public static void applyOp(ReadOnlyOps message, StringMessage params) {
        message.params = params;
        message.bitField |= 1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (OrdinalMapping.ORDINAL_MAP[method - 1]) {
            case 1:
                return new ReadOnlyOps();
            case 2:
                return new ResponseWrapper(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 current = parser;
                if (current == null) {
                    synchronized (ReadOnlyOps.class) {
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

    public final int getVersion() {
        return this.version;
    }

    public final StringMessage getParams() {
        StringMessage params = this.params;
        return params == null ? StringMessage.getDefaultInstance() : params;
    }
}
