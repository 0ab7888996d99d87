/*
 * Passes its constructor argument unchanged to BaseMessageAccessor and adds nothing else.
 */
package unnamed;

public final class ByteStringMessage extends BaseMessageAccessor {
    public ByteStringMessage(com.google.protobuf.g requestBytes) {
        super(requestBytes);
    }
}
