/*
 * Defines a protobuf-lite message that holds a name string and an optional version message. The
 * static block creates and registers the default instance, which newBuilder, getDefaultInstance
 * and getSharedInstance all use. dynamicMethod answers the runtime's numbered requests: it
 * supplies the field layout, fresh instances and builders, and a parser created lazily.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.m;

public final class PluginVersionInfo extends GeneratedMessageLite {
    public static final int NAME_FIELD_NUMBER = 1;
    private static final PluginVersionInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    private int bitField0_;
    private String name_ = "";
    private m version_;

    public static PluginVersionInfoBuilder newBuilder() {
        return (PluginVersionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PluginVersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    /**
     * When version is unset, this returns m's default instance rather than null.
     */
    public final m getVersion() {
        m version = this.version_;
        if (version == null) {
            version = m.getDefaultInstance();
        }
        return version;
    }

    /**
     * Unlike setVersion, this leaves bitField0_ untouched.
     */
    public final void setName(String str) {
        this.name_ = str;
    }

    public final void setVersion(m value) {
        this.version_ = value;
        // Mask 1 in bitField0_ marks version as present.
        this.bitField0_ |= 1;
    }


    public static PluginVersionInfo getSharedInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(int method) {
        MessageParser parser;
        // methodIndex maps the runtime's request code to one of cases 0 to 6. Any other index goes
        // to throwUnsupportedOperation.
        switch (HashUtils.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The listed names are those of this class's private fields and are passed
                // together with the default instance.
                Object[] fields = {"bitField0_", "name_", "version_"};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new PluginVersionInfo();
            case 4:
                return new PluginVersionInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class lock creates at most one DefaultParser.
                // Because PARSER is volatile, later callers take the unlocked path.
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (PluginVersionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultParser defaultInstanceParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            parser = defaultInstanceParser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                ThrowHelper.throwUnsupportedOperation();
                return null;
        }
    }
    static {
        // Runs when the class loads, so DEFAULT_INSTANCE exists before any static method here
        // reads it.
        PluginVersionInfo instance = new PluginVersionInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PluginVersionInfo.class, instance);
    }

    public final String getName() {
        return this.name_;
    }
}
