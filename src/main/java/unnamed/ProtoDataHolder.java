/*
 * Passes a protobuf message to BaseMessageAccessor and adds no behavior of its own.
 */
package unnamed;

public final class ProtoDataHolder extends BaseMessageAccessor {

    public ProtoDataHolder(com.google.protobuf.g message) {
        super(message);
    }
}
