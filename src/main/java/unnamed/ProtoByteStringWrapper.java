/*
 * Subclass of MessageBuilder12 whose only constructor passes the message up.
 */
package unnamed;

public final class ProtoByteStringWrapper extends MessageBuilder12 {
    public ProtoByteStringWrapper(com.google.protobuf.g message) {
        super(message);
    }
}
