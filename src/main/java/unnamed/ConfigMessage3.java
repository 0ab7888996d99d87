/*
 * Protocol-buffer-style message holding a SettingsMessage3 config and an int value, with one
 * shared default instance registered when the class loads. The static setters change a given
 * instance in place: setConfig also sets bit 0 of bitField0 to mark the config as present, while
 * setValue sets no bit. dynamicMethod serves the message runtime's generic operations: a new
 * instance, a builder, schema info, the default instance, a lazily created parser and a constant
 * flag. getConfig falls back to the SettingsMessage3 default when no config is set.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

public final class ConfigMessage3 extends GeneratedMessage2 {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER;
    private SettingsMessage3 config;
    private int bitField0;
    private int value;

    public static void setConfig(ConfigMessage3 configMessage3, SettingsMessage3 settingsMessage3) {
        configMessage3.config = settingsMessage3;
        configMessage3.bitField0 |= 1;
    }

    public static TransportWrapper newBuilder() {
        return (TransportWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage3 parseFrom(ByteString byteString, Singleton extensionRegistryLite) throws zzamd {
        return (ConfigMessage3) GeneratedMessage2.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static void setValue(ConfigMessage3 configMessage3, int i) {
        configMessage3.value = i;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is 1-based and is shifted to a 0-based index into caseIndices, whose entry
        // picks the branch. An entry with no matching case reaches default, and throw null raises
        // a NullPointerException.
        switch (EnumIndexMap2.caseIndices[i - 1]) {
            case 1:
                return new ConfigMessage3();
            case 2:
                return new TransportWrapper(DEFAULT_INSTANCE);
            case 3:
                ConfigMessage3 configMessage3 = DEFAULT_INSTANCE;
                return new MessageInfo2(configMessage3, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 messageParser3 = PARSER;
                // Double-checked locking: PARSER is volatile, so an unlocked read sees a fully
                // built parser. The second read under the class lock keeps two threads from each
                // creating one.
                if (messageParser3 == null) {
                    synchronized (ConfigMessage3.class) {
                        messageParser3 = PARSER;
                        if (messageParser3 == null) {
                            messageParser3 = new NoOpMarker2();
                            PARSER = messageParser3;
                        }
                    }
                }
                return messageParser3;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final SettingsMessage3 getConfig() {
        SettingsMessage3 settingsMessage3 = this.config;
        // Never returns null: an unset config yields the SettingsMessage3 default instance.
        return settingsMessage3 == null ? SettingsMessage3.getDefaultInstance() : settingsMessage3;
    }

    public final int getValue() {
        return this.value;
    }

    static {
        // The default instance must exist before any other static member is used, because
        // newBuilder, parseFrom and dynamicMethod all read DEFAULT_INSTANCE.
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage3;
        GeneratedMessage2.registerDefaultInstance(ConfigMessage3.class, configMessage3);
    }
}
