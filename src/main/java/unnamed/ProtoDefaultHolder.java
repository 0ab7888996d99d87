/*
 * Keeps a protobuf default message together with the parser obtained from it, plus one shared
 * thread-local slot.
 */
package unnamed;

public final class ProtoDefaultHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();

    public final com.google.protobuf.a defaultInstance;
    public final MessageParser schema;

    public ProtoDefaultHolder(com.google.protobuf.a defaultInstance) {
        // A null default fails here, before the schema lookup runs.
        NullChecks.checkNotNull(defaultInstance, "defaultInstance cannot be null");
        schema = (MessageParser) ((com.google.protobuf.g) (defaultInstance)).dynamicMethod(7);
        this.defaultInstance = defaultInstance;
    }
}
