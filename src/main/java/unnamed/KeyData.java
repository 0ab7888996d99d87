package unnamed;

/**
 * Parameters of the data encapsulation of an ECIES key: the key template of its AEAD.
 */
public final class KeyData extends GeneratedMessage2 {

    private static volatile MessageParser3 PARSER;
    private static final KeyData DEFAULT_INSTANCE = new KeyData();
    private int bitField0;
    private ConfigMessage6 template;

    static {
        GeneratedMessage2.registerDefaultInstance(KeyData.class, DEFAULT_INSTANCE);
    }

    public static KeyData getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static ResponseWrapper newBuilder() { return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder(); }

    public static void setTemplate(KeyData inst, ConfigMessage6 template) {
        inst.template = template;
        inst.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:  return new KeyData();
            case 2: { return new ResponseWrapper(DEFAULT_INSTANCE); }
            case 3: {
                Object[] objArr = {"", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
            }
            case 4: { return DEFAULT_INSTANCE; }
            case 5: {
                MessageParser3 p = PARSER;
                if (p == null) {
                    synchronized (KeyData.class) {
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

    /** The AEAD key template, or the template's default when none is set. */
    public final ConfigMessage6 getTemplate() {
        ConfigMessage6 t = this.template;
        return t == null ? ConfigMessage6.getDefaultInstance() : t;
    }
}
