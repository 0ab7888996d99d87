/*
 * Protocol-buffer message with a single oneof, pipelineType, whose only member is an aw7 message
 * in field 1. pipelineTypeCase_ records which member is set (0 for none, 1 for the aw7 value), and
 * the accessors read or write it together with pipelineType_. dynamicMethod answers the runtime's
 * lifecycle requests, mapped through HashUtils.forNumber, with the default instance, new instances
 * and builders, field layout info or a shared parser. One default instance is built and registered
 * when the class loads, and newBuilder and both default getters start from it.
 */
package unnamed;

public final class PipelineOptions extends com.google.protobuf.g {
    public static final int STRUCTURED_PIPELINE_FIELD_NUMBER = 1;
    private static final PipelineOptions DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private Object pipelineType_;
    private int pipelineTypeCase_ = 0;

    static {
        PipelineOptions defaultInstance = new PipelineOptions();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.g.registerDefaultInstance(PipelineOptions.class, defaultInstance);
    }

    public static DefaultSubscriber newBuilder() {
        return (DefaultSubscriber) DEFAULT_INSTANCE.createBuilder();
    }

    public static PipelineOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PipelineOptions getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final aw7 getPipelineType() {
        // When no member is set, returns aw7.static_() instead of null.
        return this.pipelineTypeCase_ == 1 ? (aw7) this.pipelineType_ : aw7.static_();
    }

    public final void setPipelineType(aw7 value) {
        this.pipelineType_ = value;
        // Setting the value also sets the case to 1, so later reads return it.
        this.pipelineTypeCase_ = 1;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (HashUtils.forNumber(methodToInvoke)) {
            case 0:
                // Request 0 answers 1; request 1 below returns null and stores nothing.
                return (byte) 1;
            case 2:
                // Lists the oneof value field, its case field and the member class for the
                // runtime's field layout.
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"pipelineType_", "pipelineTypeCase_", aw7.class});
            case 4:
                return new DefaultSubscriber();
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
                return null;
            case 3:
                return new PipelineOptions();
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile field creates one parser shared by all
                // threads.
                if (parser == null) {
                    synchronized (PipelineOptions.class) {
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

    public final int getPipelineTypeCase() {
        // Maps the stored case to the public code: 0 (none set) gives 2, 1 gives 1, and any other
        // value gives 0.
        switch (pipelineTypeCase_) {
            case 0:
                return 2;
            case 1:
                return 1;
            default:
                return 0;
        }
    }
}
