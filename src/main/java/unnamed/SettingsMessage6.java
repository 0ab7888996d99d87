/*
 * Generated message with an optional IntSettingMessage config and an int flags field. A static
 * default instance is registered at class load and serves as the prototype for builders and
 * parsing. dynamicMethod answers the framework's requests for new instances, builders, message
 * info, the default instance and a shared parser.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

public final class SettingsMessage6 extends GeneratedMessage2 {
    private static final SettingsMessage6 DEFAULT_INSTANCE;
    private static volatile MessageParser3 parser;
    /**
     * Presence bits; setConfig sets bit 0.
     */
    private int bitField0;
    private IntSettingMessage config;
    private int flags;

    static {
        SettingsMessage6 settingsMessage6 = new SettingsMessage6();
        DEFAULT_INSTANCE = settingsMessage6;
        GeneratedMessage2.registerDefaultInstance(SettingsMessage6.class, settingsMessage6);
    }

    public static UpdateTargetHandler newBuilder() {
        return (UpdateTargetHandler) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static SettingsMessage6 parseFrom(ByteString byteSequence, Singleton extensionRegistryLite) throws zzamd {
        return (SettingsMessage6) GeneratedMessage2.parsePartialFrom(DEFAULT_INSTANCE, byteSequence, extensionRegistryLite);
    }

    public static void setConfig(SettingsMessage6 settingsMessage6, IntSettingMessage intSettingMessage) {
        settingsMessage6.config = intSettingMessage;
        settingsMessage6.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The incoming code is looked up in OrdinalMapping.ORDINAL_MAP at i-1, so codes start at
        // 1. An unmatched result reaches throw null, which throws NullPointerException.
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:
                return new SettingsMessage6();
            case 2:
                return new UpdateTargetHandler(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created lazily with double-checked locking on the class; the
                // volatile field lets the unlocked read see a finished object.
                MessageParser3 messageParser = parser;
                if (messageParser == null) {
                    synchronized (SettingsMessage6.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new NoOpMarker2();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final IntSettingMessage getConfig() {
        IntSettingMessage intSettingMessage = this.config;
        // An unset config reads as the IntSettingMessage default instance rather than null.
        return intSettingMessage == null ? IntSettingMessage.getDefaultInstance() : intSettingMessage;
    }

    public final int getFlags() {
        return this.flags;
    }
}
