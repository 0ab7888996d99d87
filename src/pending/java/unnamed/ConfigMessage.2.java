package unnamed;

public final class ConfigMessage extends GeneratedMessage2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER;
    // Field names are looked up reflectively through the message info.
    private int zze;
    private ConfigData zzf;
    private int zzg;
    private int zzh;
    private int zzi;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(ConfigMessage.class, instance);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setConfig(ConfigMessage message, ConfigData configData) {
        message.zzf = configData;
        message.zze |= 1;
    }

    public static void setKind(ConfigMessage message, int i) {
        message.zzi = RealmCore.kindFromNumber(i);
    }

    public static void setMode(ConfigMessage message, int i) {
        message.zzg = RealmCore.modeFromNumber(i);
    }

    public static void setThreshold(ConfigMessage message, int i) {
        message.zzh = i;
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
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
                MessageParser3 messageParserDefault = PARSER;
                if (messageParserDefault == null) {
                    synchronized (ConfigMessage.class) {
                        messageParserDefault = PARSER;
                        if (messageParserDefault == null) {
                            messageParserDefault = new ParserImpl2();
                            PARSER = messageParserDefault;
                        }
                    }
                }
                return messageParserDefault;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getKind() {
        int number = RealmCore.toNumber(this.zzi);
        return number == 0 ? 7 : number;
    }

    public final ConfigData getConfig() {
        ConfigData configData = this.zzf;
        return configData == null ? ConfigData.getDefaultInstance() : configData;
    }

    public final int getMode() {
        int stored = this.zzg;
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
        return (this.zze & 1) != 0;
    }

    public final int getThreshold() {
        return this.zzh;
    }
}
