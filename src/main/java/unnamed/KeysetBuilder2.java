package unnamed;

/**
 * Key format of an ECIES-AEAD-HKDF key: the parameters (KeyTemplateBuilder2) a new key is made with.
 */
public final class KeysetBuilder2 extends GeneratedMessage2 {

    private static volatile MessageParser3 PARSER;
    private static final KeysetBuilder2 DEFAULT_INSTANCE = new KeysetBuilder2();
    private int bitField0;
    private KeyTemplateBuilder2 keyTemplate;

    static {
        GeneratedMessage2.registerDefaultInstance(KeysetBuilder2.class, DEFAULT_INSTANCE);
    }

    public static KeysetBuilder2 getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static ResponseWrapper newBuilder() { return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder(); }

    /** The serialized key format, as a key template's value carries it. */
    public final ByteString getKeysetData() {
        try {
            byte[] bytes = toByteString().toByteArray();
            return ByteString.copyFrom(bytes, 0, bytes.length);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setKeyTemplate(KeysetBuilder2 inst, KeyTemplateBuilder2 keyTemplate) {
        inst.keyTemplate = keyTemplate;
        inst.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:  return new KeysetBuilder2();
            case 2: { return new ResponseWrapper(DEFAULT_INSTANCE); }
            case 3: {
                Object[] objArr = {"", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
            }
            case 4: { return DEFAULT_INSTANCE; }
            case 5: {
                MessageParser3 p = PARSER;
                if (p == null) {
                    synchronized (KeysetBuilder2.class) {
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

    public final KeyTemplateBuilder2 getKeyTemplate() {
        KeyTemplateBuilder2 t = this.keyTemplate;
        return t == null ? KeyTemplateBuilder2.getDefaultInstance() : t;
    }
}
