/*
 * Hands the given protobuf g value to BaseMessageAccessor and adds no members of its own.
 */
package unnamed;

public final class ByteStringValue extends BaseMessageAccessor {
    public ByteStringValue(com.google.protobuf.g value) {
        super(value);
    }
}
