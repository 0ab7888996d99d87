/*
 * Passes its com.google.protobuf.g value unchanged to the BaseMessageAccessor constructor and adds
 * nothing else.
 */
package unnamed;

public final class ByteStringBacked extends BaseMessageAccessor {
	public ByteStringBacked(com.google.protobuf.g value) {
		super(value);
	}
}
