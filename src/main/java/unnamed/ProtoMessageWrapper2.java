/*
 * Passes a protobuf message to MessageBuilder12 and adds nothing else.
 */
package unnamed;

public final class ProtoMessageWrapper2 extends MessageBuilder12 {
    public ProtoMessageWrapper2(com.google.protobuf.g message) {
        super(message);
    }
}
