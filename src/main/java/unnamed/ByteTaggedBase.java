/*
 * A HashInput whose only work is forwarding its single byte tag to the superclass constructor.
 */
package unnamed;

public final class ByteTaggedBase extends HashInput {

    public ByteTaggedBase(byte tag) {
        super(tag);
    }
}
