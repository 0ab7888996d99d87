/*
 * A message type with a registered default instance, static setters that write fields directly,
 * and getters that translate stored numbers. Both parsers are created lazily with double-checked
 * locking: the volatile field is read, rechecked under the class lock and assigned once.
 */
package unnamed;

/**
 * Two config messages share this class and its one default instance: dynamicMethod serves the name
 * and update-time form, and dispatch (with its own method ids, through METHOD_TO_CASE) serves the
 * form with config, mode, threshold and kind.
 */
public final class ConfigMessage extends GeneratedMessage {
    private static volatile MessageParser4 PARSER;
    private static volatile MessageParser3 PARSER2;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private long updatedAt_;
    private String name_ = "";
    // Field names are looked up reflectively through the message info.
    private int zze;
    /**
     * Read through getConfig and hasConfig; bit 1 of zze records whether setConfig was called.
     */
    private ConfigData zzf;
    private int zzg;
    private int zzh;
    private int zzi;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Method ids are shifted down by one; id 2 and unknown ids reach throw null, which throws
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The message info pairs the default instance with an empty info string and three
                // field-name objects.
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser4 p = PARSER;
                if (p == null) {
                    synchronized (ConfigMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
        }
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setConfig(ConfigMessage message, ConfigData configData) {
        message.zzf = configData;
        // Only setConfig updates a presence bit; kind, mode and threshold keep no presence flag.
        message.zze |= 1;
    }

    public static void setKind(ConfigMessage message, int i) {
        // Stores the value from RealmCore.kindFromNumber; getKind reverses it through
        // RealmCore.toNumber.
        message.zzi = RealmCore.kindFromNumber(i);
    }

    public static void setMode(ConfigMessage message, int i) {
        message.zzg = RealmCore.modeFromNumber(i);
    }

    public static void setThreshold(ConfigMessage message, int i) {
        message.zzh = i;
    }

    public final Object dispatch(int methodToInvoke) {
        // Ids map to cases through MethodIds.METHOD_TO_CASE; an id of 0 or one past the table
        // throws ArrayIndexOutOfBoundsException.
        switch (MethodIds.METHOD_TO_CASE[methodToInvoke - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 messageParserDefault = PARSER2;
                if (messageParserDefault == null) {
                    synchronized (ConfigMessage.class) {
                        messageParserDefault = PARSER2;
                        if (messageParserDefault == null) {
                            messageParserDefault = new ParserImpl2();
                            PARSER2 = messageParserDefault;
                        }
                    }
                }
                return messageParserDefault;
            case 6:
                return (byte) 1;
            default:
                // Case numbers outside 1 to 6 throw NullPointerException.
                throw null;
        }
    }

    public final int getKind() {
        int number = RealmCore.toNumber(this.zzi);
        // A translated value of 0 is reported as 7.
        return number == 0 ? 7 : number;
    }

    public final ConfigData getConfig() {
        ConfigData configData = this.zzf;
        // Returns ConfigData.getDefaultInstance() when zzf is null.
        return configData == null ? ConfigData.getDefaultInstance() : configData;
    }

    public final int getMode() {
        int stored = this.zzg;
        // Stored values 0 to 3 map to 1 to 4. Any other value maps to 0 and is then reported as 5;
        // for example, stored 9 gives 5.
        int mode = 1;
        if (stored != 0) {
            if (stored == 1) {
                mode = 2;
            } else if (stored != 2) {
                mode = stored != 3 ? 0 : 4;
            } else {
                mode = 3;
            }
        }
        return mode == 0 ? 5 : mode;
    }

    public final boolean hasConfig() {
        // True once setConfig has set bit 1 of zze.
        return (this.zze & 1) != 0;
    }

    public final int getThreshold() {
        return this.zzh;
    }
}
