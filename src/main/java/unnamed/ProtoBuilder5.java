package unnamed;

import java.util.Objects;

/**
 * The app's identity in an in-app-messaging analytics event: its name (the project id) and a
 * description (the event name), set through DelimitedProtoBuilder.
 */
public final class ProtoBuilder5 extends com.google.protobuf.g
{
    private static volatile MessageParser PARSER;
    private static final ProtoBuilder5 DEFAULT_INSTANCE = new ProtoBuilder5();
    private int bitField0_;
    private String name_ = "";
    private String description_ = "";

    static {
        com.google.protobuf.g.registerDefaultInstance(ProtoBuilder5.class, DEFAULT_INSTANCE);
    }

    public static DelimitedProtoBuilder newBuilder() {
        return (DelimitedProtoBuilder)ProtoBuilder5.DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(final String name) {
        Objects.requireNonNull(name);
        this.bitField0_ |= 1;
        this.name_ = name;
    }

    public final void setDescription(final String description) {
        Objects.requireNonNull(description);
        this.bitField0_ |= 2;
        this.description_ = description;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getDescription() {
        return this.description_;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (HashUtils.ordinalOf(n)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] protoTypes = { "bitField0_", "name_", "description_" };
                return new ProtoRawInfo(ProtoBuilder5.DEFAULT_INSTANCE, "", protoTypes);
            }
            case 3: {
                return new ProtoBuilder5();
            }
            case 4: {
                return new DelimitedProtoBuilder(ProtoBuilder5.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoBuilder5.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = ProtoBuilder5.PARSER;
                if (parser == null) {
                    synchronized (ProtoBuilder5.class) {
                        parser = ProtoBuilder5.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(ProtoBuilder5.DEFAULT_INSTANCE);
                            ProtoBuilder5.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                ThrowHelper.throwUnsupportedOperation();
                return null;
            }
        }
    }
}
