/*
 * Passes the given protobuf message to BaseMessageAccessor and adds no behaviour.
 */
package unnamed;

public final class ProtoMessageWrapper extends BaseMessageAccessor {
    public ProtoMessageWrapper(com.google.protobuf.g constraintSystem) {
        super(constraintSystem);
    }
}
