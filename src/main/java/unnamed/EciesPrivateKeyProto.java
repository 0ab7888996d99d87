package unnamed;

/**
 * The serialized ECIES private key: its version, its public key (AuthMessage) and the private
 * value.
 */
public final class EciesPrivateKeyProto extends GeneratedMessage2 {

    private static volatile MessageParser3 PARSER;
    private static final EciesPrivateKeyProto DEFAULT_INSTANCE = new EciesPrivateKeyProto();
    private int bitField0;
    private int version;
    private AuthMessage publicKey;
    private ByteString keyValue = ByteString.EMPTY;

    static {
        GeneratedMessage2.registerDefaultInstance(EciesPrivateKeyProto.class, DEFAULT_INSTANCE);
    }

    public static MessageParser3 parser() {
        return (MessageParser3) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:  return new EciesPrivateKeyProto();
            case 2: { return new ResponseWrapper(DEFAULT_INSTANCE); }
            case 3: {
                Object[] objArr = {"bitField0", "version", "publicKey", "keyValue"};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
            }
            case 4: { return DEFAULT_INSTANCE; }
            case 5: {
                MessageParser3 p = PARSER;
                if (p == null) {
                    synchronized (EciesPrivateKeyProto.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new NoOpMarker2();
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            case 6: { return (byte) 1; }
            default: throw null;
        }
    }
}
