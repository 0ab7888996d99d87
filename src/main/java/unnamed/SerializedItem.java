package unnamed;

/**
 * One key of a SerializedMessage (a keyset). Nothing here reads the stored key material.
 */
public final class SerializedItem extends GeneratedMessage2 {

    private static volatile MessageParser3 PARSER;
    private static final SerializedItem DEFAULT_INSTANCE = new SerializedItem();

    static {
        GeneratedMessage2.registerDefaultInstance(SerializedItem.class, DEFAULT_INSTANCE);
    }

    public static SerializedItem getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static ResponseWrapper newBuilder() { return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder(); }

    @Override
    public final Object dynamicMethod(int i) {
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:  return new SerializedItem();
            case 2: { return new ResponseWrapper(DEFAULT_INSTANCE); }
            case 3: {
                Object[] objArr = {"", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
            }
            case 4: { return DEFAULT_INSTANCE; }
            case 5: {
                MessageParser3 p = PARSER;
                if (p == null) {
                    synchronized (SerializedItem.class) {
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
