/*
 * Message type with one string, fieldPath_ under field number 2, built on com.google.protobuf.g: a
 * shared default instance is registered when the class loads, newBuilder creates builders from it,
 * and dynamicMethod answers numbered requests from the base type.
 */
package unnamed;

public final class FieldPathRequest extends com.google.protobuf.g {
    public static final int FIELD_PATH_FIELD_NUMBER = 2;
    /**
     * Created on first request in case 6 with double-checked locking; volatile makes the published
     * parser visible to other threads.
     */
    private static volatile MessageParser PARSER;
    private static final FieldPathRequest DEFAULT_INSTANCE = new FieldPathRequest();
    private String fieldPath_ = "";

    static {
        com.google.protobuf.g.registerDefaultInstance(FieldPathRequest.class, DEFAULT_INSTANCE);
    }

    public static FieldPathRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FieldPathRequestBuilder newBuilder() {
        return (FieldPathRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setFieldPath(String str) {
        // Stores the given reference as is, with no null check.
        this.fieldPath_ = str;
    }

    public final String getFieldPath() {
        return this.fieldPath_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is first mapped through Helpers.methodIndex; results outside 0 to 6 go to
        // ThrowHelper.throwUnsupportedOperation.
        switch (Helpers.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Names the Java field that backs the message's only field.
                Object[] objArr = {"fieldPath_"};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objArr);
            }
            // Cases 3 to 5 give a fresh empty message, a builder tied to the default instance, and
            // the default instance itself.
            case 3:
                return new FieldPathRequest();
            case 4:
                return new FieldPathRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    MessageParser parser;
                    synchronized (FieldPathRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return messageParser;
            }
            default:
                ThrowHelper.throwUnsupportedOperation();
                return null;
        }
    }
}
