/*
 * Message type with one string field and one list field. A shared default instance is created and
 * registered at class load. dynamicMethod serves every per-type request: new instance, builder,
 * schema info, default instance, parser, and the initialization byte. The parser is created lazily
 * on first request and then reused.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessage2 {
    public static final int FIELD_NUMBER = 0;
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser3 PARSER;
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private String zze = "";
    /**
     * Starts as the shared empty list.
     */
    private RandomAccessList zzf = ObjectArrayList3.EMPTY;

    static {
        // The default instance is built and registered before any call can ask for it.
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessage2
    public final Object dynamicMethod(int method) {
        MessageParser3 parser;
        // The request code is shifted by one and mapped through ORDINAL_MAP; an unmapped result
        // reaches the default branch and throws.
        switch (EnumOrdinalMap4.ORDINAL_MAP[method - 1]) {
            case 1:
                return new ConfigMessage2();
            case 2:
                return new DefaultInstance();
            case 3:
                Object[] objects = {"", "", ConfigItem.class};
                // Schema description: the default instance, an info string, and an object array
                // ending with the ConfigItem element class.
                return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: a lock-free read first, then a re-check under the class
                // lock so only one parser is ever stored.
                MessageParser3 parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ConfigMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new NoOpMarker2();
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case 6:
                // Returns 1 as the initialization flag.
                return (byte) 1;
            default:
                throw null;
        }
    }
}
