/*
 * Generated-style message that holds a mode byte string, a version number and an optional nested
 * config message. One default instance is built and registered when the class loads, and builders
 * start from it. dynamicMethod answers requests for a new instance, a builder, schema info, the
 * default instance and a shared parser.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage7 extends GeneratedMessage2 {
    private static final ConfigMessage7 DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER;
    
    static {
        GeneratedMessage2.registerDefaultInstance(ConfigMessage7.class, DEFAULT_INSTANCE = new ConfigMessage7());
    }
    
    /**
     * Bit 1 records that config was set; setConfig turns it on.
     */
    private int bitField;
    private ByteString mode;
    private int version;
    private GeneratedMessage3 config;
    
    public ConfigMessage7() {
        // mode starts as the empty byte string rather than null, and setMode refuses null.
        this.mode = ByteString.EMPTY;
    }
    
    public static void setMode(final ConfigMessage7 configMessage7, final ByteString mode) {
        Objects.requireNonNull(mode);
        configMessage7.mode = mode;
    }
    
    public static void setConfig(final ConfigMessage7 configMessage7, final GeneratedMessage3 config) {
        configMessage7.config = config;
        final int bitField = configMessage7.bitField;
        final int n = 1;
        configMessage7.bitField = (n | bitField);
    }
    
    public static LayerList newBuilder() {
        return (LayerList)ConfigMessage7.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static ConfigMessage7 getDefaultInstance() {
        return ConfigMessage7.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // n is shifted to a zero-based index into MethodCodes.CODES, and that entry picks the
        // case. For example, case 6 returns 1 and case 4 returns the shared default.
        switch (MethodCodes.CODES[n - 1]) {
            default: {
                throw null;
            }
            case 6: {
                return (byte)1;
            }
            case 1: {
                return new ConfigMessage7();
            }
            case 2: {
                return new LayerList(ConfigMessage7.DEFAULT_INSTANCE);
            }
            case 3: {
                final Object[] array = {"", "", "", ""};
                return new MessageInfo2(ConfigMessage7.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                return ConfigMessage7.DEFAULT_INSTANCE;
            }
            case 5: {
                MessageParser3 latestVersion;
                // Double-checked locking on the volatile PARSER creates the parser only once, even
                // when threads race to get it.
                if ((latestVersion = ConfigMessage7.PARSER) == null) {
                    synchronized (ConfigMessage7.class) {
                        if ((latestVersion = ConfigMessage7.PARSER) == null) {
                            ConfigMessage7.PARSER = (latestVersion = new NoOpMarker2());
                        }
                    }
                }
                return latestVersion;
            }
        }
    }
    
    public final GeneratedMessage3 getConfig() {
        GeneratedMessage3 defaultInstance = this.config;
        // An unset config reads as the default GeneratedMessage3 instance rather than null.
        if (defaultInstance == null) {
            defaultInstance = GeneratedMessage3.getDefaultInstance();
        }
        return defaultInstance;
    }
    
    public final ByteString getMode() {
        return this.mode;
    }
    
    public final int getVersion() {
        return this.version;
    }
}
