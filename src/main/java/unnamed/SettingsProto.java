/*
 * Defines a generated protobuf message with two optional sub-message fields. Each field has a
 * presence bit, and each getter returns the sub-message's default instance when the field is
 * unset. A single default instance is created and registered when the class loads. The builder,
 * parser and generic helpers all come from dynamicMethod, which hands out that shared instance and
 * lazily builds one parser.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

public final class SettingsProto extends GeneratedMessage {
    private static final SettingsProto defaultInstance;
    private static volatile MessageParser4 parser = null;
    /**
     * Bit 1 marks options as set and bit 2 marks settings; the setters only add bits and never
     * clear them.
     */
    private int presenceBits;
    private ProtoSettings2 options;
    private ProtoMessage6 settings;

    public static Delegate newBuilder() {
        return (Delegate) defaultInstance.getBuilder();
    }

    public static SettingsProto parseFrom(byte[] bytes, LazyInstance lazyInstance) throws zzaeh {
        return (SettingsProto) GeneratedMessage.parseFrom(defaultInstance, bytes, lazyInstance);
    }

    public final ProtoMessage6 getSettings() {
        ProtoMessage6 protoMessage6 = this.settings;
        // An unset field reads as the type's default instance, so callers never receive null from
        // this getter.
        return protoMessage6 == null ? ProtoMessage6.getDefaultInstance() : protoMessage6;
    }

    public final void setSettings(ProtoMessage6 protoMessage6) {
        this.settings = protoMessage6;
        this.presenceBits |= 2;
    }

    public final void setOptions(ProtoSettings2 protoSettings2) {
        this.options = protoSettings2;
        this.presenceBits |= 1;
    }

    public final ProtoSettings2 getOptions() {
        ProtoSettings2 protoSettings2 = this.options;
        return protoSettings2 == null ? ProtoSettings2.getDefaultInstance() : protoSettings2;
    }

    static {
        SettingsProto settingsProto = new SettingsProto();
        defaultInstance = settingsProto;
        // Registering at class load lets GeneratedMessage find this default instance when parsing
        // or building.
        GeneratedMessage.registerDefaultInstance(SettingsProto.class, settingsProto);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one. Example: i = 7 becomes case 6 and returns the
        // parser, while i = 2 or any value outside the listed cases reaches throw null and raises
        // a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsProto();
            case 4:
                return new Delegate(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field is read once without a lock and again
                // inside it, so only one parser is ever published.
                MessageParser4 messageParser4 = parser;
                if (messageParser4 == null) {
                    synchronized (SettingsProto.class) {
                        messageParser4 = parser;
                        if (messageParser4 == null) {
                            messageParser4 = new MessageParser2(defaultInstance);
                            parser = messageParser4;
                        }
                    }
                }
                return messageParser4;
            default:
                throw null;
        }
    }
}
