/*
 * Message holding a priority int, a name string and a byte payload, built on GeneratedMessage2's
 * registry of default instances. Static setters write the fields directly. dynamicMethod answers
 * the runtime's requests for new instances, builders, schema info, the default and the parser.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage6 extends GeneratedMessage2 {
    private static final ConfigMessage6 DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER = null;
    private int priority_;
    private String name_ = "";
    private ByteString payload_ = ByteString.EMPTY;

    static {
        ConfigMessage6 instance = new ConfigMessage6();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(ConfigMessage6.class, instance);
    }

    public static void setPriority(ConfigMessage6 message, int i) {
        // Priority is stored in encoded form and decoded again in getPriority.
        message.priority_ = RealmCore.encode(i);
    }

    public static void setName(ConfigMessage6 message, String name) {
        Objects.requireNonNull(name);
        message.name_ = name;
    }

    public static void setPayload(ConfigMessage6 message, ByteString payload) {
        Objects.requireNonNull(payload);
        message.payload_ = payload;
    }

    public static ConfigMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordBuilder2 newBuilder() {
        return (RecordBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordBuilder2 newBuilder(ConfigMessage6 prototype) {
        // The builder starts from the default instance, then copies in the prototype's fields via
        // mergeFrom.
        LogWriterBase builder = (LogWriterBase) DEFAULT_INSTANCE.createBuilder();
        builder.mergeFrom(prototype);
        return (RecordBuilder2) builder;
    }

    public static ConfigMessage6 parseFrom(byte[] bytes, Singleton registry) {
        return (ConfigMessage6) GeneratedMessage2.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    // Dispatches the per-type operations requested by the message runtime.
    @Override
    public final Object dynamicMethod(int i) {
        // The runtime's code is shifted to a zero-based index into ORDINAL_MAP, and the mapped
        // value picks the case; an unmapped value throws NullPointerException via throw null.
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:
                return new ConfigMessage6();
            case 2:
                return new RecordBuilder2(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: the volatile PARSER is read without a lock, then
                // rechecked under the class lock, so only one parser is ever stored.
                MessageParser3 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    MessageParser3 messageParser;
                    synchronized (ConfigMessage6.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new NoOpMarker2();
                            PARSER = messageParser;
                        }
                    }
                    return messageParser;
                }
                return messageParser2;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final int getPriority() {
        int value = RealmCore.decode(this.priority_);
        // A decoded zero is reported as 7, so an unset priority, as on a fresh default instance,
        // reads as 7.
        if (value == 0) {
            return 7;
        }
        return value;
    }
}
