/*
 * Holds one generated message with three flag fields, a name string and two sub-messages, and
 * answers the runtime's numbered requests for its parser, schema info and instances through
 * dynamicMethod. Presence of the flags and the name is tracked as bits in bitField0_. Unset
 * sub-messages read back as their types' default instances rather than null.
 */
package unnamed;

public final class ConfigMessage4 extends GeneratedMessage {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    /**
     * Presence bits: 1, 2 and 4 mark the three flag fields and 8 marks the name; only setName sets
     * a bit in the shown code.
     */
    private int bitField0_;
    private boolean enabled_;
    private ProtoSettings limits_;
    private FeatureFlags2 metadata_;
    private String name_ = "";

    public final boolean hasFirstFlag() {
        return (this.bitField0_ & 1) != 0;
    }

    public final ProtoSettings getLimits() {
        ProtoSettings protoSettings = this.limits_;
        // A null field means the sub-message was never set, so readers get the shared default
        // instead of null.
        return protoSettings == null ? ProtoSettings.getDefaultInstance() : protoSettings;
    }

    public final boolean hasSecondFlag() {
        return (this.bitField0_ & 2) != 0;
    }

    public final FeatureFlags2 getMetadata() {
        FeatureFlags2 featureFlags2 = this.metadata_;
        return featureFlags2 == null ? FeatureFlags2.getDefaultInstance() : featureFlags2;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasThirdFlag() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final void setName(String str) {
        // Marks the name present before storing it, so hasName() turns true even when the new
        // value is an empty string.
        this.bitField0_ |= 8;
        this.name_ = str;
    }

    // Dispatches the generated-message operations by their code.
    @Override
    public final Object dynamicMethod(int i) {
        // Codes start at 1, so shifting by one maps code 1 to 0 (byte 1), 3 to the schema info, 4
        // to a new empty message, 5 to a wrapper around the default, 6 to the default and 7 to the
        // parser.
        int i3 = i - 1;
        if (i3 == 0) {
            return (byte) 1;
        }
        if (i3 != 2) {
            if (i3 == 3) {
                return new ConfigMessage4();
            }
            if (i3 == 4) {
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            }
            if (i3 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i3 != 6) {
                throw null;
            }
            MessageParser4 messageParser4 = PARSER;
            if (messageParser4 != null) {
                return messageParser4;
            }
            // Double-checked creation: the volatile read above skips the lock once PARSER is
            // built, and the second read under the class lock keeps two threads from each building
            // one.
            synchronized (ConfigMessage4.class) {
                messageParser4 = PARSER;
                if (messageParser4 == null) {
                    messageParser4 = new MessageParser2(DEFAULT_INSTANCE);
                    PARSER = messageParser4;
                }
            }
            return messageParser4;
        }
        Object[] objArr = {"", "", "", "", ""};
        ConfigMessage4 configMessage4 = DEFAULT_INSTANCE;
        return new MessageInfo2(configMessage4, "", objArr);
    }

    static {
        // The default instance is built and registered when the class loads, before any
        // dynamicMethod call can return it.
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = configMessage4;
        GeneratedMessage.registerDefaultInstance(ConfigMessage4.class, configMessage4);
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
