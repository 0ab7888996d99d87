/*
 * A ByteWrapper subclass with one shared instance holding byte 20.
 */
package unnamed;

public final class ByteTagValue extends ByteWrapper {
    public static final ByteTagValue instance = new ByteTagValue((byte) 20);

    public ByteTagValue(byte value) {
        super(value);
    }
}
