/*
 * BaseMessageAccessor over a given protobuf message, adding nothing beyond the constructor.
 */
package unnamed;

public final class ProtoMessageAccessor extends BaseMessageAccessor {
    public ProtoMessageAccessor(com.google.protobuf.g message) {
        super(message);
    }
}
