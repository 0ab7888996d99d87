/*
 * Message accessor over a protobuf message that adds nothing to its base class.
 */
package unnamed;

public final class ProtoRequest extends BaseMessageAccessor {
    public ProtoRequest(com.google.protobuf.g gVar) {
        super(gVar);
    }
}
