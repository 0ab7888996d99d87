package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

/** The KMS envelope AEAD key message: the format version and the key format. */
public final class ProtoConfigMessage extends GeneratedMessage2 {
    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
    private static volatile MessageParser3 parser;
    private int bitField;
    private int version;
    private MessageProto config;

    static {
        GeneratedMessage2.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfigMessage parseFrom(ByteString2 data, Singleton registry) throws zzamd {
        return (ProtoConfigMessage) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void setConfig(ProtoConfigMessage message, MessageProto config) {
        message.config = config;
        message.bitField |= 1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (OrdinalMapping.ORDINAL_MAP[method - 1]) {
            case 1:
                return new ProtoConfigMessage();
            case 2:
                return new ResponseWrapper(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 current = parser;
                if (current == null) {
                    synchronized (ProtoConfigMessage.class) {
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

    public final MessageProto getConfig() {
        MessageProto config = this.config;
        return config == null ? MessageProto.getDefaultInstance() : config;
    }
}
