package unnamed;

import com.google.protobuf.g;

/**
 * A lite message with a condition, a label, a location, a field-path constraint, a title and
 * flags. Its builder is ProtoBuilder2.
 */
public final class ProtoMessageBuilder extends g {
    private static final ProtoMessageBuilder DEFAULT_INSTANCE = new ProtoMessageBuilder();
    private static volatile MessageParser PARSER;
    private ConditionMessage definition_;
    private String label_ = "";
    private LocationMessage location_;
    private FieldPathsMessage constraint_;
    private String title_ = "";
    private FieldSetMessage flags_;

    static {
        g.registerDefaultInstance(ProtoMessageBuilder.class, DEFAULT_INSTANCE);
    }

    public final void setDefinition(ConditionMessage value) {
        this.definition_ = value;
    }

    public final void setLabel(String value) {
        this.label_ = value;
    }

    public final void setLocation(LocationMessage value) {
        this.location_ = value;
    }

    public final void setConstraint(FieldPathsMessage value) {
        this.constraint_ = value;
    }

    public final void setTitle(String value) {
        this.title_ = value;
    }

    public final void setFlags(FieldSetMessage value) {
        this.flags_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (HashUtils.toOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"definition_", "label_", "location_", "constraint_", "title_", "flags_"});
            case 3:
                return new ProtoMessageBuilder();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessageBuilder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ThrowHelper.throwUnsupportedOperation();
                return null;
        }
    }
}
