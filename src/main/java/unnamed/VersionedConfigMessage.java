/*
 * Models a message holding an optional settings message and a version number, with one shared
 * default instance built when the class loads. Static setters change a given instance, and
 * setConfig also records presence in bitField. getConfig falls back to SettingsMessage3's default
 * when no config is set. dynamicMethod answers numbered requests for new instances, builders,
 * schema info, the default instance and a lazily created parser.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.util.Objects;

public final class VersionedConfigMessage extends GeneratedMessage2 {
    private static final VersionedConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER;
    /**
     * Bit 1 records that config was assigned through setConfig.
     */
    private int bitField;
    private SettingsMessage3 config;
    private ByteString unknownFields = ByteString.EMPTY;
    private int version;

    public static MessageParser3 parser() {
        return (MessageParser3) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    public static void setConfig(VersionedConfigMessage versionedConfigMessage, SettingsMessage3 settingsMessage) {
        versionedConfigMessage.config = settingsMessage;
        // Marks config as present in bit 1, keeping any other bits already set.
        versionedConfigMessage.bitField |= 1;
    }

    public static EventLogWriter newBuilder() {
        return (EventLogWriter) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Uses the default instance as the prototype for parsing; a parse failure surfaces as zzamd.
     */
    public static VersionedConfigMessage parseFrom(ByteString data, Singleton registry) throws zzamd {
        return (VersionedConfigMessage) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void setUnknownFields(VersionedConfigMessage versionedConfigMessage, ByteString byteSequence) {
        // Null is rejected before assignment, so unknownFields is never null after this call.
        Objects.requireNonNull(byteSequence);
        versionedConfigMessage.unknownFields = byteSequence;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method number is looked up in EnumIndexMap.ordinalMap at index method - 1, and the
        // result picks the case; any result outside 1 to 6 reaches the default branch.
        switch (EnumIndexMap.ordinalMap[method - 1]) {
            case 1:
                return new VersionedConfigMessage();
            case 2:
                return new EventLogWriter();
            case 3:
                Object[] objs = {"", "", "", ""};
                VersionedConfigMessage versionedConfigMessage = DEFAULT_INSTANCE;
                return new MessageInfo2(versionedConfigMessage, "", objs);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily create the parser with double-checked locking
                MessageParser3 parser = PARSER;
                if (parser == null) {
                    // PARSER is read again inside the lock so that only one thread creates the
                    // parser; the volatile field lets other threads see the finished object.
                    synchronized (VersionedConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            NoOpMarker2 noOpMarker2 = new NoOpMarker2();
                            parser = noOpMarker2;
                            PARSER = noOpMarker2;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final SettingsMessage3 getConfig() {
        SettingsMessage3 settingsMessage = this.config;
        // Never returns null: an unset config yields SettingsMessage3's default instance instead.
        return settingsMessage == null ? SettingsMessage3.getDefaultInstance() : settingsMessage;
    }

    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public final int getVersion() {
        return this.version;
    }

    static {
        VersionedConfigMessage versionedConfigMessage = new VersionedConfigMessage();
        DEFAULT_INSTANCE = versionedConfigMessage;
        // Runs at class load, so the default instance is registered before parseFrom or parser can
        // use it.
        GeneratedMessage2.registerDefaultInstance(VersionedConfigMessage.class, versionedConfigMessage);
    }
}
